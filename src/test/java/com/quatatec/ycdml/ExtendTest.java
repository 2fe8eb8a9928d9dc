/*
 * Robolectric tests for the Extend facade: config values, device and game ids, function and plugin
 * calls, node upload and crash handling. Each dispatched call is expected to appear in
 * RecordingPlugin.calls, which setUp clears, as an entry built with RecordingPlugin.call. The
 * upload test starts a NodeServer on the configured port and checks the exact body that arrives.
 */
package com.quatatec.ycdml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.dallatia.BaseCallBack;
import com.dallatia.Extend;
import com.dallatia.FuncType;
import com.dallatia.ex.ExCollector;
import com.dallatia.net.server.NodeServer;
import com.dallatia.plugin.PluginNode;
import com.dallatia.utility.AppConfig;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import GarlaVan.XNPlusApi;

@RunWith(RobolectricTestRunner.class)
public class ExtendTest {

	/**
	 * Every call in these tests except callAD is expected under this node.
	 */
	private static final int EXTEND = PluginNode.AT_CALL_EXTEND_FUNCTION;

	private final Extend extend = Extend.getInstance();
	private Activity activity;

	/** Records the answers it is given. */
	private static class RecordingCallBack implements BaseCallBack {
		/**
		 * Answers are kept in call order as "success [...]" or "failed [...]".
		 */
		final List<String> answers = new ArrayList<String>();

		@Override
		public void onSuccess(Object... obj) {
			answers.add("success " + Arrays.toString(obj));
		}

		@Override
		public void onFailed(Object... obj) {
			answers.add("failed " + Arrays.toString(obj));
		}
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		RecordingPlugin.calls.clear();
	}

	@Test
	public void configGivesChannelTypesAndExtras() throws Exception {
		// The default config gives 9 for both channel types, and an unknown extras key gives ""
		// rather than null.
		assertEquals(9, extend.getChannelType());
		assertEquals(9, extend.getParentChannelType());
		assertEquals("9", extend.getExtrasConfig("channel_type"));
		assertEquals("", extend.getExtrasConfig("no_such_key"));

		// The private Properties are edited in place, and the new values show up at once, so both
		// channel types are read from config on each call and parsed as ints; "uc" therefore
		// throws NumberFormatException.
		Field field = AppConfig.class.getDeclaredField("config");
		field.setAccessible(true);
		Properties config = (Properties) field.get(AppConfig.getInstance());
		config.setProperty("check_channel_type", "15");
		config.setProperty("parent_channelcode", "12");
		assertEquals(15, extend.getChannelType());
		assertEquals(12, extend.getParentChannelType());
		config.setProperty("parent_channelcode", "uc");
		assertThrows(NumberFormatException.class, extend::getParentChannelType);
	}

	@Test
	public void idsComeFromDeviceAndGame() {
		// The device id is the ANDROID_ID written here, and the OAID is whatever the game set on
		// XNPlusApi.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		XNPlusApi.getInstance().setOAID("oaid-42");

		assertEquals("a1b2c3d4", extend.getDeviceID(activity));
		assertEquals("oaid-42", extend.getOAID(activity));
	}

	@Test
	public void functionsTellPluginsThenTheChannelAnswers() {
		Object[] params = {"role", 3};
		RecordingCallBack callBack = new RecordingCallBack();

		assertTrue(extend.isFunctionSupported(FuncType.REAL_NAME_REGISTER));
		assertFalse(extend.isFunctionSupported(FuncType.SHARE));
		assertEquals("", extend.callFunction(activity, FuncType.ENTER_BBS));
		extend.callFunctionWithParams(activity, FuncType.SHARE, params);
		extend.callFunctionWithParamsCallBack(activity, FuncType.ANTI_ADDICTION_QUERY, callBack, params);
		extend.callFunctionWithParamsCallBack(activity, FuncType.REAL_NAME_REGISTER, callBack, params);

		// Each function call reaches plugins with a null callback, the activity and the code, plus
		// params when given. The list ends with one more call, code 10087, with a one-element
		// array holding null.
		assertEquals(Arrays.asList(
				RecordingPlugin.call(EXTEND, null, activity, FuncType.ENTER_BBS),
				RecordingPlugin.call(EXTEND, null, activity, FuncType.SHARE, params),
				RecordingPlugin.call(EXTEND, null, activity, FuncType.ANTI_ADDICTION_QUERY, params),
				RecordingPlugin.call(EXTEND, null, activity, FuncType.REAL_NAME_REGISTER, params),
				RecordingPlugin.call(EXTEND, null, activity, 10087, new Object[] {null})), RecordingPlugin.calls);
		// Only the two callback calls answer, in call order, both with onFailed and the numeric
		// function code.
		assertEquals(Arrays.asList("failed [function 106 is not supported]", "failed [function 105 is not supported]"),
				callBack.answers);
	}

	@Test
	public void pluginCallsReachEveryPluginWithTheirArguments() {
		Object[] params = {"reward", 10};
		RecordingCallBack callBack = new RecordingCallBack();

		extend.callPlugin(activity, 201, params);
		extend.callPlugin(activity, 202, callBack, params);
		extend.callPluginAD(activity, 203, callBack, params);
		extend.callAD(activity, 204, "banner", callBack, params);

		// callPlugin without a callback passes null; callPluginAD uses the same node as
		// callPlugin, while callAD uses CALL_AD and puts the extra string before params.
		assertEquals(Arrays.asList(
				RecordingPlugin.call(EXTEND, null, activity, 201, params),
				RecordingPlugin.call(EXTEND, callBack, activity, 202, params),
				RecordingPlugin.call(EXTEND, callBack, activity, 203, params),
				RecordingPlugin.call(PluginNode.CALL_AD, callBack, activity, 204, "banner", params)), RecordingPlugin.calls);
	}

	@Test
	public void uploadNodeReachesTheNodeServer() throws Exception {
		// The server listens on the port of the configured upload_url, so the background upload
		// lands here.
		NodeServer server = new NodeServer(new URL(extend.getExtrasConfig("upload_url")).getPort());
		try {
			extend.uploadNode(activity, "level_up", "level=3&name=勇者");
			// params arrives as a single encoded value: "&" and "=" are escaped and the non-ASCII
			// characters are sent as UTF-8 percent escapes.
			assertEquals("valueId=level_up&params=" + URLEncoder.encode("level=3&name=勇者", "UTF-8"), server.nextPost(10));
		} finally {
			server.stop();
		}
	}

	@Test
	public void crashIsLoggedAndHandedOn() {
		// The default handler is process-wide, so it is restored in finally for other tests.
		Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> handedOn = new ArrayList<Throwable>();
		// This recorder is installed first so that ExCollector captures it as the previous
		// handler.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
		try {
			ExCollector.install(activity);
			RuntimeException crash = new RuntimeException("boom");
			// The installed handler is called directly instead of letting a thread die.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

			assertEquals(Arrays.asList(crash), handedOn);
			// The last BaseLib entry carries the same Throwable object, so the crash was logged as
			// well as handed on.
			assertSame(crash, ShadowLog.getLogsForTag("BaseLib").get(ShadowLog.getLogsForTag("BaseLib").size() - 1).throwable);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(original);
		}
	}
}
