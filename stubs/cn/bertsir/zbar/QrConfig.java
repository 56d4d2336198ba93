/*
 * Stand-in for zbarLibary's QrConfig (cn.bertsir.zbar), not served by any registry: the settings of
 * a scan screen, made with its Builder and handed to QRActivity in the intent. The stand-in screen
 * uses the title, description, album and album-failure text; the camera settings are kept as given.
 */
package cn.bertsir.zbar;

import java.io.Serializable;

public class QrConfig implements Serializable {

    public static final String EXTRA_THIS_CONFIG = "extra_this_config";
    String desText = "";
    boolean showDes = true;
    boolean showLight;
    boolean showTitle = true;
    boolean showAlbum = true;
    boolean needCrop;
    int cornerColor;
    int lineColor;
    int lineSpeed;
    int scanType;
    int scanViewType;
    int custombarcodeformat;
    boolean playSound;
    int dingPath;
    boolean isOnlyCenter;
    String titleText = "Scan";
    int titleBackgroudColor = 0xFF000000;
    int titleTextColor = 0xFFFFFFFF;
    boolean showZoom;
    boolean autoZoom;
    boolean fingerZoom;
    boolean doubleEngine;
    int screenOrientation;
    String openAlbumText = "";
    boolean looperScan;
    int looperWaitTime;
    int scanLineStyle;
    boolean autoLight;
    boolean showVibrator;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setDesText(String value) {
            config.desText = value;
            return this;
        }

        public Builder setShowDes(boolean value) {
            config.showDes = value;
            return this;
        }

        public Builder setShowLight(boolean value) {
            config.showLight = value;
            return this;
        }

        public Builder setShowTitle(boolean value) {
            config.showTitle = value;
            return this;
        }

        public Builder setShowAlbum(boolean value) {
            config.showAlbum = value;
            return this;
        }

        public Builder setNeedCrop(boolean value) {
            config.needCrop = value;
            return this;
        }

        public Builder setCornerColor(int value) {
            config.cornerColor = value;
            return this;
        }

        public Builder setLineColor(int value) {
            config.lineColor = value;
            return this;
        }

        public Builder setLineSpeed(int value) {
            config.lineSpeed = value;
            return this;
        }

        public Builder setScanType(int value) {
            config.scanType = value;
            return this;
        }

        public Builder setScanViewType(int value) {
            config.scanViewType = value;
            return this;
        }

        public Builder setCustombarcodeformat(int value) {
            config.custombarcodeformat = value;
            return this;
        }

        public Builder setPlaySound(boolean value) {
            config.playSound = value;
            return this;
        }

        public Builder setDingPath(int value) {
            config.dingPath = value;
            return this;
        }

        public Builder setIsOnlyCenter(boolean value) {
            config.isOnlyCenter = value;
            return this;
        }

        public Builder setTitleText(String value) {
            config.titleText = value;
            return this;
        }

        public Builder setTitleBackgroudColor(int value) {
            config.titleBackgroudColor = value;
            return this;
        }

        public Builder setTitleTextColor(int value) {
            config.titleTextColor = value;
            return this;
        }

        public Builder setShowZoom(boolean value) {
            config.showZoom = value;
            return this;
        }

        public Builder setAutoZoom(boolean value) {
            config.autoZoom = value;
            return this;
        }

        public Builder setFingerZoom(boolean value) {
            config.fingerZoom = value;
            return this;
        }

        public Builder setDoubleEngine(boolean value) {
            config.doubleEngine = value;
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.screenOrientation = value;
            return this;
        }

        public Builder setOpenAlbumText(String value) {
            config.openAlbumText = value;
            return this;
        }

        public Builder setLooperScan(boolean value) {
            config.looperScan = value;
            return this;
        }

        public Builder setLooperWaitTime(int value) {
            config.looperWaitTime = value;
            return this;
        }

        public Builder setScanLineStyle(int value) {
            config.scanLineStyle = value;
            return this;
        }

        public Builder setAutoLight(boolean value) {
            config.autoLight = value;
            return this;
        }

        public Builder setShowVibrator(boolean value) {
            config.showVibrator = value;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
