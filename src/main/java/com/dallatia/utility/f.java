/*
 * Each a(Context) makes a new f around that context. a() reads the setting anew on every call,
 * with nothing cached.
 */
package com.dallatia.utility;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity.
 */
public class f {
	private final Context context;

	private f(Context context) {
		this.context = context;
	}

	public static f a(Context context) {
		return new f(context);
	}

	/**
	 * The device id: Settings.Secure.ANDROID_ID.
	 */
	public String a() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
