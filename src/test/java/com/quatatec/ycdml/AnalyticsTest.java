/*
 * Robolectric tests for the config that XNPlusApi picks by package name and for analytics
 * reporting. freshApi clears the singleton by reflection so that each test makes XNPlusApi reread
 * its config under the current XNPApplication.instance. The last test swaps that instance for one
 * reporting another package name and expects no config and no analytics output.
 */
package com.quatatec.ycdml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.bytedance.analysis.ByteDanceAnalysis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import GarlaVan.XNPlusApi;
import RalneRa.XNPApplication;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	/**
	 * Only an exact, whole-message match counts.
	 */
	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	/**
	 * Nulling the private static field forces getInstance to build a new api.
	 */
	private static XNPlusApi freshApi() throws Exception {
		Field instance = XNPlusApi.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		return XNPlusApi.getInstance();
	}

	@Test
	public void packageConfigIsThisPackagesLineAndClosesTheAsset() throws Exception {
		AssetManager assets = XNPApplication.instance.getResources().getAssets();
		// AssetManager's private reference count is read before and after building the api; equal
		// values show that the asset opened for the config was closed again.
		Field openAssets = AssetManager.class.getDeclaredField("mNumRefs");
		openAssets.setAccessible(true);
		int before = openAssets.getInt(assets);
		XNPlusApi api = freshApi();
		assertEquals("100002", api.GetAppId());
		assertEquals(before, openAssets.getInt(assets));
		assertEquals("ycdml", api.GetProductName());
		assertEquals("quatatec", api.GetMarket_name());
		assertTrue(api.GetEnableByteDance());
	}

	@Test
	public void gameAgreeingStartsAnalytics() {
		XNPlusApi.getInstance().customArgee();

		// Only the prefix is fixed, so the rest of the init line may vary.
		assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("init app id YOUR_APP_ID, channel ,")));
	}

	@Test
	public void registerAndPayReachAnalytics() {
		ByteDanceAnalysis.register();
		ByteDanceAnalysis.pay("order-7", "gem_60");

		assertTrue(logged("GameReportHelper", "register method , success true"));
		// The expected message carries the order and goods ids passed to pay, with quantity x1.
		assertTrue(logged("GameReportHelper", "purchase 付费商品, order order-7, goods gem_60 x1, channel , 1 人民币, success true"));
	}

	@Test
	public void packageWithoutLineHasNoConfigAndNoAnalytics() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		// Only the package name differs; the package manager and resources come from the real
		// application, so asset lookup still works but finds no matching line.
		XNPApplication.instance = new XNPApplication() {
			@Override
			public String getPackageName() {
				return "com.quatatec.other";
			}

			@Override
			public PackageManager getPackageManager() {
				return app.getPackageManager();
			}

			@Override
			public Resources getResources() {
				return app.getResources();
			}
		};
		XNPlusApi api = freshApi();

		assertNull(api.GetAppId());
		assertNull(api.GetProductName());
		assertNull(api.GetMarket_name());
		assertFalse(api.GetEnableByteDance());
		ByteDanceAnalysis.register();
		ByteDanceAnalysis.pay("order-8", "gem_60");
		// No report-helper lines at all means register and pay did nothing while analytics were
		// disabled.
		assertTrue(ShadowLog.getLogsForTag("GameReportHelper").isEmpty());
	}
}
