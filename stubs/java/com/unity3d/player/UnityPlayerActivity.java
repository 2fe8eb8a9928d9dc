package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the game engine's activity, which is not rebuilt: an empty activity.
 */
public class UnityPlayerActivity extends Activity {
}
