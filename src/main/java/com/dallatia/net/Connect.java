/*
 * Sends one form-encoded upload per uploadNode call through a lazily created shared instance. The
 * target address is read from AppConfig on the caller's thread, and a new background thread
 * encodes, POSTs and logs the response code. Any failure is only logged, so the caller gets no
 * result or error either way.
 */
package com.dallatia.net;

import android.app.Activity;
import android.util.Log;

import com.dallatia.utility.AppConfig;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends nodes to the statistics server named by the upload_url setting.
 */
public class Connect {

	private static Connect instance = null;

	public static Connect getInstance() {
		if (instance == null) {
			instance = new Connect();
		}
		return instance;
	}

	/**
	 * POSTs valueId and params, form-encoded, off the main thread; a failure is only logged.
	 */
	public void uploadNode(Activity activity, final String valueId, final String params) {
		// The URL is read before the thread starts, so a later config change does not affect this
		// upload; a null or malformed value throws inside the thread and ends in the failure log.
		final String url = AppConfig.getInstance().getConfigValue("upload_url");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Each value is percent-encoded whole, so params "level=3&name=x" travels as
					// one field, "level%3D3%26name%3Dx", instead of adding fields of its own.
					byte[] body = ("valueId=" + URLEncoder.encode(valueId, "UTF-8") + "&params="
							+ URLEncoder.encode(params, "UTF-8")).getBytes(StandardCharsets.UTF_8);
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					try (OutputStream out = connection.getOutputStream()) {
						out.write(body);
					}
					// Reading the response code is what waits for the server's reply.
					Log.d("BaseLib", "uploadNode " + valueId + ": " + connection.getResponseCode());
					connection.disconnect();
				} catch (Exception e) {
					Log.e("BaseLib", "uploadNode failed: " + e);
				}
			}
		}).start();
	}
}
