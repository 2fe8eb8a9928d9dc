/*
 * init logs the flag as last set before it.
 */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK, which is not served: logs what it is given.
 */
public class AppLog {

	private static boolean encryptAndCompress = false;

	public static void setEncryptAndCompress(boolean enable) {
		encryptAndCompress = enable;
	}

	public static void init(Context context, InitConfig config, Activity activity) {
		Log.d("AppLog", "init " + config + ", encrypt and compress " + encryptAndCompress + ", activity " + activity);
	}
}
