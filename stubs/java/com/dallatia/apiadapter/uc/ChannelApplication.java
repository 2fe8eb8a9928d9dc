package com.dallatia.apiadapter.uc;

import android.app.Application;

/**
 * Stand-in for the UC channel's Application: the channel's sign-in SDK cannot be had, so this
 * adds nothing to Application.
 */
public class ChannelApplication extends Application {
}
