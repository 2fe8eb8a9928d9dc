/*
 * Pairs the start-up hook with the extend-function adapter for one channel.
 */
package com.dallatia.apiadapter;

/**
 * Gives the channel's adapters; each channel ships its own factory.
 */
public interface IAdapterFactory {
	IActivityAdapter adtActivity();

	IExtendAdapter adtExtend();
}
