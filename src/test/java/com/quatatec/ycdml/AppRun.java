/*
 * Walks the path AppFlowTest checks, printing it instead: the dialog's title, text and buttons,
 * each splash image as it changes, and each activity reached. Every next activity is built from
 * the intent its predecessor started, so the printed chain follows the app's own navigation.
 */
package com.quatatec.ycdml;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.startapp.StartPrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app as a user does, with Robolectric as the launcher: mvn -q test -Dtest=AppRun.
 * It prints what the user sees and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

	@Test
	public void run() throws Exception {
		Activity start = Robolectric.buildActivity(StartPrivacyActivity.class).setup().get();
		System.out.println("Activity: " + start.getClass().getName());

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + shadowOf(dialog).getTitle());
		// The dialog's view is cast to TextView; any other view type would throw here.
		System.out.println(((TextView) shadowOf(dialog).getView()).getText());
		// Agree is the negative button, as AppFlowTest also checks.
		Button agree = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		System.out.println("Buttons: [" + agree.getText() + "] [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
		System.out.println("Pressing " + agree.getText());
		agree.performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(start).getNextStartedActivity();
		// Frames now come only as the clock moves, so each splash image can be seen in turn.
		ShadowChoreographer.setPaused(true);
		// Built from the started intent, so the class and extras are the ones the app chose.
		Activity splash = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Activity: " + splash.getClass().getName());
		ViewGroup content = splash.findViewById(android.R.id.content);
		ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		// 0 is never a resource id, so the first image is always printed.
		int shown = 0;
		// Steps one frame at a time until onSplashStop finishes the splash, printing only when the
		// image changes.
		while (!splash.isFinishing()) {
			int id = shadowOf(image.getDrawable()).getCreatedFromResId();
			if (id != shown) {
				System.out.println("Splash image: " + splash.getResources().getResourceEntryName(id));
				shown = id;
			}
			shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
		}

		next = shadowOf(splash).getNextStartedActivity();
		// setup takes the game activity through its start, and the run ends there.
		Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Activity: " + game.getClass().getName());
	}
}
