/*
 * Thin wrapper over the zbar library's singleton scanner: init forwards the settings and returns
 * this wrapper so a scan can be chained on, and startScan opens the scan for the given activity
 * and relays a successful result to the app's own callback type.
 */
package com.example.baselibrary;

import android.app.Activity;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;

/**
 * The app's QR scanner: the zbar scan screen with the given settings; the code read goes to the
 * callback.
 */
public class QrManager {
    private static final QrManager INSTANCE = new QrManager();

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        cn.bertsir.zbar.QrManager.getInstance().init(config);
        return this;
    }

    public void startScan(Activity activity, final OnScanResultCallback callback) {
        cn.bertsir.zbar.QrManager.getInstance().startScan(activity, new cn.bertsir.zbar.QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                // A null callback is allowed; the result is then dropped.
                if (callback != null) {
                    callback.onScanSuccess(result);
                }
            }
        });
    }

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }
}
