/*
 * Singleton facade for channel extension calls. It reads configuration values, device identifiers
 * and support flags, and forwards function calls to the adapter factory it fetches once at
 * construction. Most call methods first notify the plugin manager at the AT_CALL_EXTEND_FUNCTION
 * node, then pass the same function code and arguments to the adapter's extend object, so plugins
 * see each call before the adapter runs it. The callPlugin variants and callAD only notify plugins
 * and never reach the adapter.
 */
package com.dallatia;

import android.app.Activity;
import android.util.Log;

import com.dallatia.apiadapter.IAdapterFactory;
import com.dallatia.net.Connect;
import com.dallatia.plugin.PluginManager;
import com.dallatia.plugin.PluginNode;
import com.dallatia.utility.AppConfig;
import com.dallatia.utility.AdapterFactoryHolder;
import com.dallatia.utility.DeviceUtility;

public class Extend {

	/**
	 * Created on the first getInstance call and kept for the rest of the process.
	 */
	private static Extend instance = null;
	private IAdapterFactory adapterFactory = null;

	private Extend() {
		// The factory is fetched only here, so every later call uses the factory that was current
		// when the singleton was first built.
		adapterFactory = AdapterFactoryHolder.getAdapterFactory();
	}

	public static Extend getInstance() {
		if (instance == null) {
			instance = new Extend();
		}
		return instance;
	}

	/**
	 * Reads the check channel type, which is a different accessor from the getChannelType used as
	 * the fallback in getParentChannelType.
	 */
	public int getChannelType() {
		return AppConfig.getInstance().getCheckChannelType();
	}

	public int getParentChannelType() {
		// Returns the configured parent_channelcode parsed as an integer, or the plain channel
		// type when that value is the empty string; for example, a stored "12" yields 12. A
		// non-numeric value makes Integer.valueOf throw NumberFormatException.
		return AppConfig.getInstance().getConfigValue("parent_channelcode")
				.equals("") ? AppConfig.getInstance().getChannelType() : Integer
				.valueOf(AppConfig.getInstance().getConfigValue(
						"parent_channelcode"));
	}

	public String getExtrasConfig(String key) {
		return AppConfig.getInstance().getConfigValue(key);
	}

	public String getDeviceID(Activity activity) {
		String retString = "";
		// Any exception from the device lookup is logged and swallowed, so callers get an empty
		// string instead of a failure.
		try {
			retString = DeviceUtility.from(activity).getDeviceId();
		} catch (Exception e) {
			Log.e("quick", "getDeviceID erro" + e.toString());
		}
		return retString;
	}

	public String getOAID(Activity activity) {
		String retString = "";
		// Same pattern as getDeviceID: returns the stored OAID, or the empty string if reading it
		// throws. The activity argument is not used.
		try {
			retString = AppConfig.getInstance().getOaid();
		} catch (Exception e) {
			Log.e("quick", "getOaid erro" + e.toString());
		}
		return retString;
	}

	public boolean isFunctionSupported(int funcCode) {
		// REAL_NAME_REGISTER is always reported as supported, whatever the adapter says.
		if (funcCode == FuncType.REAL_NAME_REGISTER)
			return true;
		// Every code other than REAL_NAME_REGISTER is answered by the adapter's extend object.
		return adapterFactory.adtExtend().isFunctionSupported(funcCode);

	}

	public void uploadNode(Activity activity, String valueId, String params) {
		// Upload failures are only logged, so callers cannot tell whether the node was sent.
		try {
			Connect.getInstance().uploadNode(activity, valueId, params);
		} catch (Exception e) {
			Log.e("BaseLib", "uploadNode ex:" + e.toString());
		}
	}

	public void callPlugin(Activity activity, int funcCode, Object... obj) {
		Log.d("BaseLib1", "callPlugin  funcType : " + funcCode);
		// Notifies plugins only and does not call the adapter, so the call has an effect only if a
		// plugin handles this function code.
		PluginManager.getInstance().onNode(PluginNode.AT_CALL_EXTEND_FUNCTION, activity,
				funcCode, obj);
	}

	public void callPlugin(Activity activity, int funcCode,
                           BaseCallBack myCallBack, Object... obj) {
		Log.d("BaseLib2", "callPlugin  funcType : " + funcCode);
		// Like the plain callPlugin, but also hands the callback to the plugin manager, placed
		// before the activity in the argument list.
		PluginManager.getInstance().onNode(PluginNode.AT_CALL_EXTEND_FUNCTION, myCallBack,
				activity, funcCode, obj);
	}

	public void callPluginAD(Activity activity, int funcCode,
                             BaseCallBack myCallBack, Object... obj) {
		Log.d("BaseLib3", "callPlugin  funcType : " + funcCode);
		// Forwards exactly as the callback variant of callPlugin does; only the log tag differs.
		PluginManager.getInstance().onNode(PluginNode.AT_CALL_EXTEND_FUNCTION, myCallBack,
				activity, funcCode, obj);
	}

	public void callAD(Activity activity, int funcCode, String extra,
                       BaseCallBack myCallBack, Object... obj) {
		Log.d("BaseLib3", "callPlugin  funcType : " + funcCode);
		// Uses the CALL_AD node instead of AT_CALL_EXTEND_FUNCTION and puts the activity first,
		// then the function code, extra string, callback and arguments.
		PluginManager.getInstance().onNode(activity, PluginNode.CALL_AD, funcCode, extra,
				myCallBack, obj);
	}

	public String callFunction(Activity activity, int funcCode) {

		// Plugins are notified without extra arguments; the returned string comes only from the
		// adapter.
		PluginManager.getInstance().onNode(PluginNode.AT_CALL_EXTEND_FUNCTION, activity,
				funcCode);
		return adapterFactory.adtExtend().callFunction(activity, funcCode);

	}

	public void callFunctionWithParams(Activity activity, int funcCode,
			Object... obj) {
		PluginManager.getInstance().onNode(PluginNode.AT_CALL_EXTEND_FUNCTION, activity,
				funcCode, obj);
		adapterFactory.adtExtend().callFunctionWithParams(activity, funcCode,
				obj);
	}

	public void callFunctionWithParamsCallBack(Activity activity,
			int funcCode, BaseCallBack myCallBack, Object... obj) {
		PluginManager.getInstance().onNode(PluginNode.AT_CALL_EXTEND_FUNCTION, activity,
				funcCode, obj);
		// For REAL_NAME_REGISTER, plugins are notified a second time with code 10087 and the
		// current user's info as the single argument, before the adapter runs.
		if (funcCode == FuncType.REAL_NAME_REGISTER) {
			PluginManager.getInstance().onNode(PluginNode.AT_CALL_EXTEND_FUNCTION, activity,10087, new Object[]{User.getInstance().getUserInfo()});
		}
		adapterFactory.adtExtend().callFunctionWithParamsCallBack(activity,
				funcCode, myCallBack, obj);
	}
}
