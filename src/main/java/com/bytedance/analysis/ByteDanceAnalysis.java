/*
 * Reports game analytics events to the ByteDance AppLog SDK, and each public method first checks
 * the XNPlusApi flag and returns early if it is off. init must run first: it reads the channel
 * with HumeSDK and stores it in the static field, which register and pay then pass on.
 */
package com.bytedance.analysis;

import GarlaVan.XNPlusApi;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.convert.hume.readapk.HumeSDK;
import com.bytedance.applog.game.GameReportHelper;

/**
 * 巨量引擎数据收集
 */
public class ByteDanceAnalysis {
	/**
	 * Shared by register and pay; it keeps its initial value if init returned early.
	 */
	private static String channel = "";
	
	public static void init(Application app, Activity activity)
	{

		if (!XNPlusApi.getInstance().GetEnableByteDance() ){
			Log.d("UNITY","不需要使用巨量");
			return;
		}

		//获取渠道号
		channel = HumeSDK.getChannel(activity);

		InitConfig config = new InitConfig("YOUR_APP_ID", channel);
		config.setUriConfig(0);
		config.setImeiEnable(false);
		config.setAutoTrackEnabled(true);
		config.setLogEnable(false);//关闭日志
		config.setEnablePlay(true);//玩法升级
		//开启加密压缩
		AppLog.setEncryptAndCompress(true);
		AppLog.init(app, config,activity);
		Log.d("UNITY","需要使用巨量"+channel+"?");

	}

	//注册
	public static void register() {
		if(!XNPlusApi.getInstance().GetEnableByteDance()){
			return ;
		}
		GameReportHelper.onEventRegister(channel, true);
	}

	//充值
	public static void pay(String order_id, String goodsId) {

		if(!XNPlusApi.getInstance().GetEnableByteDance()){
			return ;
		}
		System.out.println("byteDance 埋点："+order_id+" goodsId:"+goodsId +"   payChannel："+channel);
		// Only order_id, goodsId and channel vary; every other argument is a fixed literal.
		GameReportHelper.onEventPurchase("付费商品", order_id,goodsId, 1, channel, "人民币", true,1);

	}
}
