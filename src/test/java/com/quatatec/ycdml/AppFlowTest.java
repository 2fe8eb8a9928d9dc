/*
 * Drives the app the way a user starts it: Application start-up, the privacy dialog, and the
 * splash into Unity. Each step is checked through logs, the base preferences, the next started
 * activity and the shown drawable. A stored PrivacyFlag of false marks agreement and makes later
 * launches skip the dialog.
 */
package com.quatatec.ycdml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatia.plugin.PluginNode;
import com.dallatia.plugin.PluginStatus;
import com.dallatia.utility.AppConfig;
import com.qk.game.SplashActivity;
import com.quatatec.startapp.StartPrivacyActivity;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import RalneRa.XNPApplication;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private SharedPreferences prefs() {
		// The preferences file where the privacy screen keeps PrivacyFlag.
		return app.getSharedPreferences("base", Context.MODE_PRIVATE);
	}

	private static String nextStarted(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Null when nothing was started. The shadow hands out each started intent only once, so a
		// second call sees the one after.
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void appStartLoadsConfigInitsAdapterAndTellsPlugins() {
		assertTrue(app instanceof XNPApplication);
		// 9 comes from app_config.properties, so a match shows that start-up loaded the config.
		assertEquals(9, AppConfig.getInstance().getChannelType());
		assertTrue(ShadowLog.getLogsForTag("UCAdapter").stream().anyMatch(l -> l.msg.contains("onApplicationInit")));
		// Only the newest entry is compared, because calls is static and can hold earlier entries.
		// App start passes no callback, the Application and the status.
		assertEquals(RecordingPlugin.call(PluginNode.ONAPPLICATION_ONCREATE, null, app, PluginStatus.ONAPPLICATION_ONCREATE),
				RecordingPlugin.calls.get(RecordingPlugin.calls.size() - 1));
	}

	@Test
	public void agreeingInitsAnalyticsSavesFlagAndOpensSplash() {
		StartPrivacyActivity start = Robolectric.buildActivity(StartPrivacyActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("游戏隐私政策提示", shadowOf(dialog).getTitle().toString());
		// Agree sits on the negative button and refuse on the positive, so tests pick buttons by
		// slot after checking the labels.
		assertEquals("同意", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work the click posted to the main thread before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("init app id YOUR_APP_ID, channel ,")));
		// The default is true, so only a stored false passes.
		assertFalse(prefs().getBoolean("PrivacyFlag", true));
		assertEquals(SplashActivity.class.getName(), nextStarted(start));
	}

	@Test
	public void refusingStoresNothingAndGoesNowhere() {
		StartPrivacyActivity start = Robolectric.buildActivity(StartPrivacyActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("拒绝", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// The key must be absent, not false, because a stored false would make the next launch
		// skip the dialog.
		assertFalse(prefs().contains("PrivacyFlag"));
		assertNull(nextStarted(start));
	}

	@Test
	public void laterLaunchSkipsDialog() {
		prefs().edit().putBoolean("PrivacyFlag", false).commit();
		StartPrivacyActivity start = Robolectric.buildActivity(StartPrivacyActivity.class).setup().get();

		// No dialog is built, and the splash starts at once.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(SplashActivity.class.getName(), nextStarted(start));
	}

	@Test
	public void splashShowsEachImageThenOpensGame() {
		// Frames then come only as the clock moves, so each image can be seen in turn.
		ShadowChoreographer.setPaused(true);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The activity's layout is content's first child, and the image is that layout's first
		// child.
		ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		for (String name : new String[] {"splash_img_0", "splash_img_1"}) {
			assertEquals(splash.getResources().getIdentifier(name, "drawable", splash.getPackageName()),
					shadowOf(image.getDrawable()).getCreatedFromResId());
			assertNull(nextStarted(splash));
			for (int frame = 0; frame < 140; frame++) {
				shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
			}
		}
		// Once both images have had their frames, the game starts and the splash finishes.
		assertEquals(UnityPlayerActivity.class.getName(), nextStarted(splash));
		assertTrue(splash.isFinishing());
	}
}
