/*
 * Discovers IPlugin implementations with ServiceLoader and broadcasts each node to every loaded
 * plugin in discovery order. All onNode overloads end in the three-argument form. Until
 * loadPlugins runs, the list is empty and nodes reach no plugin.
 */
package com.dallatia.plugin;

import android.app.Activity;
import android.app.Application;

import com.dallatia.BaseCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Loads the plugins and passes each node, with its callback and arguments in order, to all of them.
 */
public class PluginManager {

	private static PluginManager instance = null;
	private List<IPlugin> plugins = new ArrayList<IPlugin>();

	public static PluginManager getInstance() {
		if (instance == null) {
			instance = new PluginManager();
		}
		return instance;
	}

	public void loadPlugins(Application application) {
		// Collecting into a new list and assigning it once means a reload replaces earlier plugins
		// instead of adding duplicates.
		List<IPlugin> loaded = new ArrayList<IPlugin>();
		for (IPlugin plugin : ServiceLoader.load(IPlugin.class, IPlugin.class.getClassLoader())) {
			loaded.add(plugin);
		}
		plugins = loaded;
	}

	public void onNode(int node, Object... args) {
		onNode(node, null, args);
	}

	public void onNode(int node, BaseCallBack callBack, Object... args) {
		for (IPlugin plugin : plugins) {
			plugin.onNode(node, callBack, args);
		}
	}

	/**
	 * Plugins receive args as [activity, funcCode, extra, obj], with obj nested as one element,
	 * e.g. (CALL_AD, cb, activity, 204, "banner", params).
	 */
	public void onNode(Activity activity, int node, int funcCode, String extra, BaseCallBack callBack, Object... obj) {
		onNode(node, callBack, activity, funcCode, extra, obj);
	}
}
