/*
 * Supplies the base URL for HttpClient.getRetrofitInstance. When the version-status flag is off,
 * it always uses the ONLINE address. When the flag is on, it asks getBaseUrl, which picks its
 * source from the running package's name. The single instance comes from a lazily loaded holder
 * class.
 */
package com.example.baselibrary.httpsHelper;

import com.example.NetworkStateKt;
import com.example.baselibrary.utils.MyBaseApplication;
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl;
import com.example.ktbaselibrary.utils.MyBuildConfig;

public class HttpsHomeUrl {
    public  String   urls="";
    /**
     * Read from the system property named by KtHttpUrl.HOST_SETTING when the instance is created,
     * falling back to the literal if the property is absent. Later changes to the property are not
     * seen.
     */
    String ONLINE = System.getProperty(KtHttpUrl.HOST_SETTING, "https://online.example");
    String STAGING = "https://staging.example";
    String PRE_ONLINE ="http://pre.example";
    String TEST_URL ="http://203.0.113.17";

    private HttpsHomeUrl() {
    }

    /**
     * When getVersionStatuss is false, this always returns ONLINE. When it is true, urls is
     * refreshed from getBaseUrl on each call, so any value passed to setUrls is replaced here.
     */
    public String getUrls() {
        if (NetworkStateKt.getVersionStatuss()){
            if (((urls=getBaseUrl()).length()>0)){
                return  urls;
            }else{
                return  urls=ONLINE;
            }
        }else{
            return  ONLINE;
        }
    }

    public void setUrls(String urls) {
        // This clears both cached Retrofit instances, including the one built from CHttpsHomeUrl,
        // so the next getter call reads a base URL again.
        HttpClient.setRetrofitNull();
        this.urls = urls;
    }

    /**
     * 获取单例对象
     *
     * @return 获取到的单例
     */
    public static HttpsHomeUrl getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 内部类用于存放单例对象
     */
    private static class SingletonHolder {
       /**
        * Class loading builds this once, on the first getInstance call, with no explicit locking.
        */
       private static HttpsHomeUrl instance = new HttpsHomeUrl();

    }

    protected void method() {
        System.out.println("HttpsHomeUrl");
    }

    public String getBaseUrl(){
        // For the package named here, the URL comes from KtHttpUrl for the current build config.
        // Any other package looks up the host's URL by reflection.
        if (MyBaseApplication.getInstance().getContext().getPackageName().equals("com.fusenano.fuse")){
        return    KtHttpUrl.getURLHome(MyBuildConfig.getBuildConfig());
        }else{
            // 其他包通过反射读取宿主应用的地址
            try {
                Class<?> clazz = Class.forName("com.torbevan.fusepro.http.OkHttpUtil");
                // Class.newInstance needs an accessible no-argument constructor. A missing class
                // or method, or a result that is not a String, throws, and the catch below turns
                // that into ONLINE.
                return (String) clazz.getMethod("baseGetUrl").invoke(clazz.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
                return ONLINE;
            }
        }
    }
}
