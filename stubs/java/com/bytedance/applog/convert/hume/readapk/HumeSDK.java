/*
 * The context is never read.
 */
package com.bytedance.applog.convert.hume.readapk;

import android.content.Context;

/**
 * Stand-in for the SDK that reads the channel written into the package: none is written into
 * this one, so the channel is "" (for a null context too).
 */
public class HumeSDK {
	public static String getChannel(Context context) {
		return "";
	}
}
