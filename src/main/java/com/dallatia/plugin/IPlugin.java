/*
 * PluginManager calls onNode on every loaded plugin, in load order.
 */
package com.dallatia.plugin;

import com.dallatia.BaseCallBack;

/**
 * A module told of each PluginNode; plugins are listed in META-INF/services.
 */
public interface IPlugin {
	void onNode(int node, BaseCallBack callBack, Object... args);
}
