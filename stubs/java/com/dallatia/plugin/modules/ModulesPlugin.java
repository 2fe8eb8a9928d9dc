package com.dallatia.plugin.modules;

import android.util.Log;

import com.dallatia.BaseCallBack;
import com.dallatia.plugin.IPlugin;

import java.util.Arrays;

/**
 * Stand-in for the ad and anti-addiction plugin modules: logs each node with its arguments and
 * answers a callback with onFailed, as there is no ad to show and nothing to verify.
 */
public class ModulesPlugin implements IPlugin {
	@Override
	public void onNode(int node, BaseCallBack callBack, Object... args) {
		Log.d("ModulesPlugin", "node " + node + " " + Arrays.deepToString(args));
		if (callBack != null) {
			callBack.onFailed("no module for node " + node);
		}
	}
}
