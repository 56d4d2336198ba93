package com.torbevan.fusepro.zxing.bean;

import java.io.Serializable;

/**
 * Settings of the QR scan screen (CaptureActivity), handed to it as the "zxingConfig" extra.
 */
public class ZxingConfig implements Serializable {
    /** Whether the scan uses the whole screen rather than the framed area. */
    private boolean fullScreenScan = true;

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
