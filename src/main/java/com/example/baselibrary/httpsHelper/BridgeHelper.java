package com.example.baselibrary.httpsHelper;

import android.app.Application;

/**
 * A static slot for the Application. getApplication returns null until setApplication has been
 * called.
 */
public class BridgeHelper {
    private static Application application=null;
    public static void setApplication(Application application1){
        application=application1;
    }
    public static Application getApplication(){
        return application;
    }
}
