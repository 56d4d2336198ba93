/*
 * Groups wallet plugins into external-link and in-app lists alongside CRM and coupon switches and
 * an available-coupon count. The switches are ints read as booleans through crmOpen and
 * isShowCouponView, and only the value 1 counts as on. Both lists stay null until set.
 */
package com.torbevan.fusepro.common.entity;

import java.util.List;

/**
 * 钱包插件列表
 */
public class WalletPluginList {
    /**
     * The capitalised field name is matched by the getCRMStatus and setCRMStatus accessors.
     */
    private int CRMStatus;
    private int couponAvailableCount;
    private int couponStatus;
    private List<WalletItem> externalLink;
    private List<WalletItem> inApp;

    public int getCRMStatus() {
        return CRMStatus;
    }

    public void setCRMStatus(int CRMStatus) {
        this.CRMStatus = CRMStatus;
    }

    //CRM功能开关，1为打开
    public boolean crmOpen(){
        // Any value other than 1, including 0 or 2, means CRM is off.
        return CRMStatus == 1;
    }
    //优惠券是否开启
    public boolean isShowCouponView() {
        // Only 1 shows the coupon view. couponAvailableCount is kept separately and is not
        // consulted here.
        return couponStatus == 1;
    }

    public int getCouponAvailableCount() {
        return couponAvailableCount;
    }

    public void setCouponAvailableCount(int couponAvailableCount) {
        this.couponAvailableCount = couponAvailableCount;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public List<WalletItem> getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(List<WalletItem> externalLink) {
        this.externalLink = externalLink;
    }

    public List<WalletItem> getInApp() {
        return inApp;
    }

    public void setInApp(List<WalletItem> inApp) {
        this.inApp = inApp;
    }
}
