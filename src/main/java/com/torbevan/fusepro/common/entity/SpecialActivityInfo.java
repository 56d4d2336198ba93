/*
 * Immutable pair of a forward-parameter string and a dialog flag, built once through the
 * constructor. The flag is stored as an int and read as a boolean.
 */
package com.torbevan.fusepro.common.entity;

/**
 * 问卷、藏宝图通知活动信息
 */

public final class SpecialActivityInfo {
    //问卷或藏宝图
    private final String forwardParams;
    //是否打开弹框
    private final int isOpenDialog;

    public SpecialActivityInfo(String forwardParams, int isOpenDialog) {
        this.forwardParams = forwardParams;
        this.isOpenDialog = isOpenDialog;
    }

    public String getForwardParams() {
        return forwardParams;
    }

    public boolean getIsOpenDialog() {
        // Any nonzero value counts as true, so 1 or 2 open the dialog and only 0 does not.
        return isOpenDialog != 0;
    }
}
