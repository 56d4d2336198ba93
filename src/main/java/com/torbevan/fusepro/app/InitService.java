/*
 * Runs one-time app initialisation on an IntentService worker thread. startInit sends an intent
 * tagged with ACTION_INIT, and onHandleIntent runs LoadInit only for that action, passing the
 * owning Application to BridgeHelper.
 */
package com.torbevan.fusepro.app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.example.baselibrary.httpsHelper.BridgeHelper;

public class InitService extends IntentService {

    private static final String ACTION_INIT = "com.torbevan.fusepro.app.action.Init";

    public InitService() {
        super("InitService");
    }

    /**
     * Failures from startService, such as a background-start restriction, are printed so app
     * startup continues.
     */
    public static void startInit(Context context) {
        try {
            Intent intent = new Intent(context, InitService.class);
            intent.setAction(ACTION_INIT);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or any other action is ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INIT.equals(action)) {
                LoadInit();
            }
        }
    }

    private void LoadInit() {

        BridgeHelper.setApplication(this.getApplication());
    }
}
