/*
 * Runs on plain JUnit without Robolectric and asserts nothing, so passing means all eight calls,
 * in this order, returned without throwing.
 */
package com.quatatec.ycdml;

import com.u8.sdk.api.NativeCaller;

import org.junit.Test;

/**
 * Each result reaches the native library; a missing one throws UnsatisfiedLinkError.
 */
public class NativeCallerTest {

	@Test
	public void resultsReachTheNativeLibrary() {
		NativeCaller.onInitResult(0, "init ok");
		NativeCaller.onLoginResult(1, "uid=42");
		NativeCaller.onPayResult(0, "order-7");
		NativeCaller.onSinglePayResult(2, "cancelled");
		NativeCaller.onLogout();
		NativeCaller.onSwitchAccount("uid=43");
		NativeCaller.onRealnameResult("adult");
		NativeCaller.onDisplayAnnouncement();
	}
}
