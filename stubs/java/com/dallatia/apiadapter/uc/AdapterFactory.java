/*
 * Each factory builds its two adapters once and returns those same instances; onApplicationInit
 * only logs the package name under UCAdapter.
 */
package com.dallatia.apiadapter.uc;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.dallatia.BaseCallBack;
import com.dallatia.apiadapter.IActivityAdapter;
import com.dallatia.apiadapter.IAdapterFactory;
import com.dallatia.apiadapter.IExtendAdapter;

/**
 * Stand-in for the UC channel's adapters: without the channel's SDK it supports no extend
 * function and answers every callback with onFailed.
 */
public class AdapterFactory implements IAdapterFactory {

	private final IActivityAdapter activityAdapter = new IActivityAdapter() {
		@Override
		public void onApplicationInit(Application application) {
			Log.d("UCAdapter", "onApplicationInit " + application.getPackageName());
		}
	};

	private final IExtendAdapter extendAdapter = new IExtendAdapter() {
		@Override
		public boolean isFunctionSupported(int funcCode) {
			return false;
		}

		@Override
		public String callFunction(Activity activity, int funcCode) {
			return "";
		}

		@Override
		public void callFunctionWithParams(Activity activity, int funcCode, Object... obj) {
		}

		@Override
		public void callFunctionWithParamsCallBack(Activity activity, int funcCode, BaseCallBack callBack, Object... obj) {
			callBack.onFailed("function " + funcCode + " is not supported");
		}
	};

	@Override
	public IActivityAdapter adtActivity() {
		return activityAdapter;
	}

	@Override
	public IExtendAdapter adtExtend() {
		return extendAdapter;
	}
}
