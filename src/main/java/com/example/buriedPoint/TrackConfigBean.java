package com.example.buriedPoint;

/**
 * The tracking upload settings from the server (period, file suffix, compression) and when the
 * buried points were last forwarded (ms; 0 turns forwarding off).
 */
public class TrackConfigBean {
    public int period;
    public String fileSuffix;
    public boolean fileCompression;
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
