/* Stand-in for zbarLibary's ScanResult (cn.bertsir.zbar.Qr), not served by any registry: a scanned code's text and kind. */
package cn.bertsir.zbar.Qr;

import java.io.Serializable;

public class ScanResult implements Serializable {

    public static final int CODE_QR = 1;
    public static final int CODE_BAR = 2;

    private final String content;
    private final int type;

    public ScanResult(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    /** CODE_QR or CODE_BAR. */
    public int getType() {
        return type;
    }
}
