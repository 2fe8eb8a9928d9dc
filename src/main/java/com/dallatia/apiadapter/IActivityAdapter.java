/*
 * Lets a channel act on the Application as the app starts up.
 */
package com.dallatia.apiadapter;

import android.app.Application;

public interface IActivityAdapter {
	void onApplicationInit(Application application);
}
