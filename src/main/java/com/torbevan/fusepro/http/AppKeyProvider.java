package com.torbevan.fusepro.http;

import com.example.ktbaselibrary.KtBaseApplications;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app secret that request signs are made with, read from the settings file the app ships
 * (assets/define.properties, key appSecret), like the app key beside it.
 */
public class AppKeyProvider {
    private static String appSecret;

    public static synchronized String getAppSecret() {
        if (appSecret == null) {
            Properties properties = new Properties();
            try (InputStream in = KtBaseApplications.INSTANCE.getAssets().open("define.properties")) {
                properties.load(in);
            } catch (IOException e) {
                return "";
            }
            appSecret = properties.getProperty("appSecret", "");
        }
        return appSecret;
    }
}
