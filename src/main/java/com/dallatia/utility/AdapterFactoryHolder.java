package com.dallatia.utility;

import com.dallatia.apiadapter.IAdapterFactory;
import com.dallatia.apiadapter.uc.AdapterFactory;

/**
 * Holds the one adapter factory of the channel this package is built for.
 */
public class AdapterFactoryHolder {
	private static final IAdapterFactory factory = new AdapterFactory();

	public static IAdapterFactory getAdapterFactory() {
		return factory;
	}
}
