package com.example.baselibrary.httpsHelper;

import com.example.NetworkStateKt;
import com.example.baselibrary.oldBase.OkHttpUtil;
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl;

public class CHttpsHomeUrl {
    public  String   urls="";
    String ONLINE = System.getProperty(KtHttpUrl.HOST_SETTING, "https://online.example");
    String STAGING = "https://staging.example";
    String PRE_ONLINE ="http://pre.example";
    String TEST_URL ="http://203.0.113.17";

    private CHttpsHomeUrl() {
    }

    /**
     * When getVersionStatuss is false, this always returns ONLINE and ignores urls. When it is
     * true, urls is overwritten from getBaseUrl on every call, falling back to ONLINE if that is
     * empty.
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

    /**
     * Clearing the shared Retrofit instance makes the next getter rebuild with a fresh base URL.
     */
    public void setUrls(String urls) {
        HttpClient.setRetrofitNull();
        this.urls = urls;
    }

    /**
     * 获取单例对象
     *
     * @return 获取到的单例
     */
    public static CHttpsHomeUrl getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 内部类用于存放单例对象
     */
    private static class SingletonHolder {
       /**
        * Created on the first getInstance call; class initialisation makes this thread-safe.
        */
       private static CHttpsHomeUrl instance = new CHttpsHomeUrl();

    }

    protected void method() {
        System.out.println("HttpsHomeUrl");
    }

    public String getBaseUrl(){
    return OkHttpUtil.baseGetUrl();
    }
}
