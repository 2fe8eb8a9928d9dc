/*
 * Fills two GameSplashActivity hooks: the background colour and the next screen.
 */
package com.qk.game;

import android.content.Intent;
import android.graphics.Color;

import com.dallatia.GameSplashActivity;
import com.unity3d.player.UnityPlayerActivity;

public class SplashActivity extends GameSplashActivity {

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	/**
	 * Opens the game once the splash is over.
	 */
	@Override
	public void onSplashStop() {
		startActivity(new Intent(this, UnityPlayerActivity.class));
		// finish removes the splash, so Back from the game does not return to it.
		finish();
	}
}
