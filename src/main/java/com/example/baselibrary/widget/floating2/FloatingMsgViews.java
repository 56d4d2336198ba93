package com.example.baselibrary.widget.floating2;

/**
 * The floating message shared by all screens: its text and whether it is to be shown.
 */
public class FloatingMsgViews {
    private static final FloatingMsgViews INSTANCE = new FloatingMsgViews();
    private String msg = "";
    private boolean show;

    private FloatingMsgViews() {
    }

    public static FloatingMsgViews getInstance() {
        return INSTANCE;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
