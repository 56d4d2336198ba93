package com.torbevan.fusepro.firebase;

import android.content.Intent;
import android.os.Bundle;

import com.example.baselibrary.utils.Logger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseInstanceIDService";

    /**
     * The Application's current Instance ID token is no longer valid
     * and thus a new one must be requested.
     */
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.e(TAG,"Refreshed token: " + refreshedToken);

        // Once a token is generated, subscribe to topic.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        //使用广播传递值

        Intent intent =new Intent();
        intent.setAction("Refreshed_token");
        intent.setPackage(getPackageName());


        Bundle bundle =new Bundle();
        bundle.putString("token", refreshedToken);
        intent.putExtras(bundle);
        sendBroadcast(intent);


    }

}
