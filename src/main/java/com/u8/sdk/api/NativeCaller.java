package com.u8.sdk.api;

/**
  * Native API调用类</p>
 * 主要用于返回各个Native方法的执行结果给SDK。</p>
 */
public class NativeCaller {
	
	static{
		// The library loads when the class is first used, before any native method can be called.
		// If it is missing, class initialization fails and none of these callbacks can be used.
		System.loadLibrary("U8SDKAPI");
	}
	
	/** 
	 * Native方法，注册初始化结果
	 * 
	 * @param result 结果码
	 * @param msg 信息
	 */	
	public static native void onInitResult(int result, String msg);
	
	/** 
	 * Native方法，登录结果
	 * 
	 * @param result 结果码
	 * @param msg 信息
	 */
	public static native void onLoginResult(int result, String msg);
	
	/** 
	 * Native方法，支付结果
	 * 
	 * @param result 结果码
	 * @param msg 信息
	 */
	public static native void onPayResult(int result, String msg);
	
	/** 
	 * Native方法，单机支付结果
	 * 
	 * @param result 结果码
	 * @param msg 信息
	 */
	public static native void onSinglePayResult(int result, String msg);
	
	/** 
	 * Native方法，註銷結果
	 */
	public static native void onLogout();

	/** 
	 * Native方法，切换账号结果
	 * 
	 * @param userInfo 信息
	 */
	public static native void onSwitchAccount(String userInfo);

	/** 
	 * Native方法，实名注册结果
	 * 
	 * @param result 结果码
	 */
	public static native void onRealnameResult(String result);

	/** 
	 * Native方法，显示公告结果
	 */
	public static native void onDisplayAnnouncement();
}
