/*
 * Application entry point. Before the base context attaches, it sets up configuration, exception
 * collection and multidex. On creation it initialises the channel adapter, loads plugins and
 * notifies them of application creation before running the parent onCreate. Afterwards it loads a
 * native check library, but only if that file exists in the app's native library directory.
 */
package com.dallatia;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.dallatia.apiadapter.IAdapterFactory;
import com.dallatia.apiadapter.uc.ChannelApplication;
import com.dallatia.ex.ExCollector;
import com.dallatia.plugin.PluginManager;
import com.dallatia.plugin.PluginNode;
import com.dallatia.plugin.PluginStatus;
import com.dallatia.utility.AppConfig;
import com.dallatia.utility.AdapterFactoryHolder;

import java.io.File;

public class GameApplication extends ChannelApplication {

	private IAdapterFactory adapterFactory = null;

	@Override
	protected void attachBaseContext(Context base) {
		Log.d("BaseLib", "QuickSdkApplication attachBaseContext");
		AppConfig.getInstance().init(base);
		ExCollector.install(base);
		super.attachBaseContext(base);
		try{
			// Errors from MultiDex installation are logged and ignored, so startup continues.
			MultiDex.install(this);
		}catch (Exception e){
			e.printStackTrace();
			Log.e("BaseLib", "QuickSdkApplication attachBaseContext");
		}
	}

	@Override
	public void onCreate() {
		Log.d("BaseLib", "QuickSdkApplication onCreate");
		adapterFactory= AdapterFactoryHolder.getAdapterFactory();
		adapterFactory.adtActivity().onApplicationInit(this);
		PluginManager.getInstance().loadPlugins(this);
		PluginManager.getInstance().onNode(PluginNode.ONAPPLICATION_ONCREATE, this,PluginStatus.ONAPPLICATION_ONCREATE);
		super.onCreate();
		loadLib();
	}

	public void loadLib(){
		// Checking for the file first avoids the UnsatisfiedLinkError that System.loadLibrary
		// throws when the library is absent.
		File qkcheckLib = new File(this.getApplicationInfo().nativeLibraryDir+ File.separator +"libqkcheck.so");
		if (qkcheckLib.exists()) {
			System.loadLibrary("qkcheck");
		}
	}
}
