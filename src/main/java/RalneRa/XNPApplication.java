/*
 * Application subclass that publishes itself in a static field, then runs initialisation once the
 * privacy agreement is accepted. init, reached through customAgreeInit or XNPlusApi.customArgee,
 * starts ByteDanceAnalysis with this application and StartPrivacyActivity.instance.
 */
package RalneRa;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.analysis.ByteDanceAnalysis;
import com.dallatia.GameApplication;
import com.quatatec.startapp.StartPrivacyActivity;

public class XNPApplication extends GameApplication {
	
	public static XNPApplication instance = null;
	
	@Override
	public void onCreate() {
		// Set before super.onCreate, so code run from the superclass's onCreate can already read
		// instance.
		instance = this;
		super.onCreate();
		setDebug(false);
		
		preInit();
	}

	
	private void setDebug(boolean d) {
	}
	
	
 	private void preInit() {
	}
	
	private void CheckInitByteDance(Activity activity) {
		ByteDanceAnalysis.init(this, activity);
	}
	

	/**
	 * 用户同意了隐私协议之后。这里可以书写自己的初始化代码
	 */
	public void customAgreeInit(){
		init();
	}
	
	public void init() { //app同意后执行的初始化方法
		System.out.println("[XN]:用户同意了隐私协议");
		CheckInitByteDance(StartPrivacyActivity.instance);
	}
	
	/**
	 * "String", compared exactly and case-sensitively, reads a string meta-data value with "" as
	 * its default. Any other type reads an int with 0 as its default and returns its decimal text.
	 * "valid" is returned when the package lookup fails.
	 */
	private String getMeta(String name, String type) {
		String value = "valid";
		ApplicationInfo appInfo;
		try {
			appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);

			if ("String".equals(type)) {
				value = appInfo.metaData.getString(name, "");
				
			}else{
				value =Integer.toString(appInfo.metaData.getInt(name, 0));
			}
			System.out.println("try: GetMeta:" + name +"  "+value);
			
		} catch (PackageManager.NameNotFoundException e) {
			System.out.println("catch: GetMeta:" + name);
			e.printStackTrace();
		}
		return value;
	}
}
