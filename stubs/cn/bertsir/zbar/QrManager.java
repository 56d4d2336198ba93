/*
 * Stand-in for zbarLibary's QrManager (cn.bertsir.zbar), not served by any registry: opens the scan
 * screen (QRActivity) with a QrConfig and keeps the callback that QRActivity reports to.
 */
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {

    private static final QrManager INSTANCE = new QrManager();
    private QrConfig options;
    private OnScanResultCallback resultCallback;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        resultCallback = callback;
        activity.startActivity(new Intent(activity, QRActivity.class)
                .putExtra(QrConfig.EXTRA_THIS_CONFIG, options != null ? options : new QrConfig.Builder().create()));
    }

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }
}
