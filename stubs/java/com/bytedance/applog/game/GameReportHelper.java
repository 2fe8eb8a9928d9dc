/*
 * Events are only logged; nothing is reported.
 */
package com.bytedance.applog.game;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's game events: logs each event with its fields.
 */
public class GameReportHelper {

	public static void onEventRegister(String method, boolean isSuccess) {
		Log.d("GameReportHelper", "register method " + method + ", success " + isSuccess);
	}

	public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
			String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
		Log.d("GameReportHelper", "purchase " + contentType + ", order " + contentName + ", goods " + contentId
				+ " x" + contentNumber + ", channel " + paymentChannel + ", " + currencyAmount + " " + currency
				+ ", success " + isSuccess);
	}
}
