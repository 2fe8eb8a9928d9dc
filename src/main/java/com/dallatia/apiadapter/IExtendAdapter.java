/*
 * Results come back in four ways: a support flag, a returned string, nothing at all, or calls on
 * the callback.
 */
package com.dallatia.apiadapter;

import android.app.Activity;

import com.dallatia.BaseCallBack;

/**
 * The channel's answer to the extend functions of FuncType.
 */
public interface IExtendAdapter {
	boolean isFunctionSupported(int funcCode);

	String callFunction(Activity activity, int funcCode);

	void callFunctionWithParams(Activity activity, int funcCode, Object... obj);

	void callFunctionWithParamsCallBack(Activity activity, int funcCode, BaseCallBack callBack, Object... obj);
}
