/*
 * init must run before any lookup, or every key reads as empty. A missing or unreadable asset is
 * only logged and leaves the settings empty. Channel types are parsed from text on every call.
 */
package com.dallatia.utility;

import GarlaVan.XNPlusApi;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The SDK's settings, read from assets/app_config.properties.
 */
public class AppConfig {

	private static AppConfig instance = null;
	private final Properties config = new Properties();

	public static AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}

	public void init(Context context) {
		// Clearing first makes a second init a full reload, dropping keys no longer in the asset.
		config.clear();
		try (InputStream in = context.getAssets().open("app_config.properties")) {
			config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			Log.e("BaseLib", "app_config.properties not read: " + e);
		}
	}

	/**
	 * A missing key gives "".
	 */
	public String getConfigValue(String key) {
		return config.getProperty(key, "");
	}

	public int getChannelType() {
		// An empty or non-numeric channel_type throws NumberFormatException; there is no default.
		return Integer.parseInt(getConfigValue("channel_type"));
	}

	/**
	 * An empty check_channel_type falls back to channel_type.
	 */
	public int getCheckChannelType() {
		String check = getConfigValue("check_channel_type");
		// For example, check_channel_type=15 gives 15; if it is missing or empty and
		// channel_type=9, the result is 9.
		return check.equals("") ? getChannelType() : Integer.parseInt(check);
	}

	/**
	 * The OAID is the one the game sets through XNPlusApi.setOAID.
	 */
	public String getOaid() {
		return XNPlusApi.getInstance().getOAID();
	}
}
