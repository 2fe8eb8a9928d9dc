/*
 * App start passes ONAPPLICATION_ONCREATE as its node's last argument.
 */
package com.dallatia.plugin;

public class PluginStatus {
	public static final int ONAPPLICATION_ONCREATE = 1;
}
