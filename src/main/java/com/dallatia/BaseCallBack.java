/*
 * Callback contract with a success hook and a failure hook, each taking any number of untyped
 * arguments.
 */
package com.dallatia;

public interface BaseCallBack {
	void onSuccess(Object... obj);

	void onFailed(Object... obj);
}
