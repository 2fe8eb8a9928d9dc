/*
 * Entries are strings built by call, so tests build expected entries the same way. deepToString
 * spells out nested arrays, so varargs passed as one array compare by content.
 */
package com.quatatec.ycdml;

import com.dallatia.BaseCallBack;
import com.dallatia.plugin.IPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A test plugin, loaded by the app through ServiceLoader: records each node it is told of.
 */
public class RecordingPlugin implements IPlugin {

	public static final List<String> calls = new ArrayList<String>();

	public static String call(int node, BaseCallBack callBack, Object... args) {
		return node + " " + callBack + " " + Arrays.deepToString(args);
	}

	@Override
	public void onNode(int node, BaseCallBack callBack, Object... args) {
		calls.add(call(node, callBack, args));
	}
}
