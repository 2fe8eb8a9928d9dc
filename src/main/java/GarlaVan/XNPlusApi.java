/*
 * Holds one shared instance that keeps device identifiers, a debug flag and a per-package
 * configuration read from the packageInfo.txt asset. The config getters call GetPackageConfig,
 * which reads the asset's trimmed lines through GetStrsEveryLine and picks the first line whose
 * first comma field equals the running app's package name. It then fills a PackageConfig from the
 * later fields. Both GetPackageConfig and customArgee read XNPApplication.instance, so
 * XNPApplication.onCreate must have run before they are called.
 */
package GarlaVan;

import RalneRa.XNPApplication;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import com.quatatec.startapp.PackageConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XNPlusApi {
    /**
     * Starts false, so Log prints nothing until setDebug(true) is called.
     */
    private boolean isXNDebug = false;
    private static XNPlusApi instance;
    private PackageConfig pckinfo;
    HashMap<String, Object> info = new HashMap<>();

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static XNPlusApi getInstance() {
        if (instance == null) {
            instance = new XNPlusApi();
        }
        return instance;
    }

    /**
     * Both identifiers stay null until their setter is called and are stored exactly as passed.
     */
    private String m_uuid = null;

    private String m_oaid = null;

    public String getOAID() {
        return m_oaid;
    }

    public void setOAID( String s  ) {
        m_oaid= s;
    }

    public String getUUID() {
        return m_uuid;
    }

    public void setUUID( String s  ) {
        m_uuid = s;
    }



    public void setDebug(boolean d) {
        // Prints whatever the flag is, even when turning debug off, unlike Log.
        System.out.println("[XNPlusAPI]:"+"setDebug"+Boolean.toString(d));
        isXNDebug = d;
    }


	/**
	 * Needs XNPApplication.onCreate to have run first, since instance is null until then.
	 */
	public void customArgee(){
		XNPApplication.instance.init();
	}

    /**
     * Prints only when isXNDebug is true, as setDebug sets it.
     */
    private void Log(String str) {
        if (isXNDebug) {
            System.out.println("[XNPlusAPI]:" + str);
        }
    }


    /**
     * AppId、productName、Marketname 从 assets 中的 packageInfo.txt 按包名读取。
     * 每行格式：包名,AppId,productName,Marketname,是否启用ByteDance(1)
     */


    public String GetAppId() { if( GetPackageConfig()==null) return null; return GetPackageConfig().GetAppId();}
    /**
     * Each getter calls GetPackageConfig twice, once for the null check and once for the value.
     * They return null, or false for the ByteDance flag, when no line matches the package.
     */
    public String GetProductName() { if( GetPackageConfig()==null) return null;return GetPackageConfig().GetProductName();}
    public String GetMarket_name() { if( GetPackageConfig()==null) return null;return GetPackageConfig().GetMarket_name();}
    public boolean GetEnableByteDance() { if( GetPackageConfig()==null) return false;return  GetPackageConfig().needEnableByteDance;}

    /**
     * pckinfo is never assigned, so every call reopens and rescans the asset. A missing asset
     * surfaces as a RuntimeException.
     */
    public PackageConfig GetPackageConfig(){//返回pckInfo，结构体化
        if(pckinfo!=null){
            return pckinfo;
        }

        // Throws NullPointerException if XNPApplication.onCreate has not yet set instance.
        AssetManager asset = XNPApplication.instance.getResources().getAssets();

        String[] s = null;
        // try-with-resources closes the asset stream once GetStrsEveryLine has read it.
        try (InputStream input = asset.open("packageInfo.txt")) {
            s = GetStrsEveryLine(input);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        PackageConfig ret = null;

        // If this is null, no equals check below can match, so the method returns null.
        String packageName = getPackageName(XNPApplication.instance);
        Log("GetPackegeInfo -- packageName:"+packageName);

        if (s == null)
        { Log("GetPackegeInfo -- packageInfos == null"); }
        else
        {Log("GetPackegeInfo -- packageInfos.Length:"+s.length);}

        // s is never null here, because GetStrsEveryLine always returns an array. An empty file
        // gives zero passes and a null result.
        for (int i = 0; i < s.length; i++)
        {


            // Fields are not trimmed and trailing empty fields are dropped. "com.a.b,123,,," gives
            // ["com.a.b","123"], so only the AppId is set. A blank line gives [""].
            String[] infos = s[i].split(",");

            if (infos == null)
            { Log("GetPackegeInfo -- infos == null"); }
            else
            {Log("GetPackegeInfo -- infos.Length:"+infos.length);}
            for(int j=0;j<infos.length;j++){
                Log("GetPackegeInfo -- infos["+j+"] :"+ infos[j]   );
            }

            if (infos != null && infos.length > 0)
            {
                Log("GetPackegeInfo -- infos[0] :"+infos[0]  +"packageName :"+packageName);

                // Only the first matching line is used; the break skips any later duplicates.
                if (infos[0].equals(packageName))
                {
                    Log("GetPackegeInfo -- infos[0] == packageName");
                    PackageConfig pckInfo = new PackageConfig();
                    Log("GetPackegeInfo -- pckinfo.setPackageName:"+infos[0] );
                    pckInfo.SetPackageName(infos[0]);
                    // Fields missing from a short line keep PackageConfig's defaults, and fields
                    // after the fifth are ignored.
                    if (infos.length > 1)
                    {
                        Log("GetPackegeInfo -- pckinfo.SetAppID:"+infos[1] );
                        pckInfo.SetAppID(infos[1]);
                    }
                    if (infos.length > 2)
                    {
                        Log("GetPackegeInfo -- pckinfo.SetProductName:"+infos[2] );
                        pckInfo.SetProductName(infos[2]);
                    }
                    if (infos.length > 3)
                    {
                        Log("GetPackegeInfo -- pckinfo.SetMarket_name:"+infos[3] );
                        pckInfo.SetMarket_name(infos[3]);
                    }
                    if (infos.length > 4)
                    {
                        // Only an exact "1" enables it. "com.a.b,123,Game,Store, 1" yields false
                        // because of the leading space.
                        pckInfo.needEnableByteDance =  infos[4].equals("1");
                        Log("GetPackegeInfo -- pckinfo.needEnableByteDance:"+pckInfo.needEnableByteDance+", info[4]="+ infos[4] );
                    }
                    ret = pckInfo;
                    break;
                }
            }
        }


        return ret;
    }

    /**
     * Reads the stream as UTF-8 and returns every line, trimmed, in file order, with blank lines
     * kept as empty strings. On an IOException it prints the trace and returns the lines read so
     * far. It does not close the stream.
     */
    public   String []  GetStrsEveryLine( InputStream  input) {
        String[] s = null;

        InputStreamReader inputRead = null;
        try {
            inputRead = new InputStreamReader(input,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader bReader = new BufferedReader(inputRead);

        List<String> lines = new ArrayList<String>();

        String tmp = "";
        try {
            while( (tmp=bReader.readLine())!=null){
                Log("GetPackegeInfo -- lines.add :" +tmp.trim());

                lines.add( tmp.trim() );
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An exactly sized array lets toArray fill s in place.
        s= new String[lines.size()];

        lines.toArray( s );

        Log("GetPackegeInfo -- s2.Length :"+s.length);
        return s;
    }


    /**
     * Asks PackageManager for the context's own package info. Any exception is printed and turns
     * into a null result.
     */
    public static synchronized String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * These hooks have empty bodies, so calls to them do nothing.
     */
    public void onRegister(String channelUserId) {
    }

    public void onLogin(String channelUserId) {
    }

    public void onCustomEvent(String event, String[] keys, String[] values){
    }


}
