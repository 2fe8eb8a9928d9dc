/*
 * Wraps a Context to read the ANDROID_ID secure setting, and each call to from makes a new
 * wrapper.
 */
package com.dallatia.utility;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity.
 */
public class DeviceUtility {
	private final Context context;

	private DeviceUtility(Context context) {
		this.context = context;
	}

	public static DeviceUtility from(Context context) {
		return new DeviceUtility(context);
	}

	/**
	 * The device id: Settings.Secure.ANDROID_ID.
	 */
	public String getDeviceId() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
