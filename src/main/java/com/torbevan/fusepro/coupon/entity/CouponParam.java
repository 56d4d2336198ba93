/*
 * Carries the filter fields for a coupon list request and extends ListDataParam. searchType
 * selects which list is wanted, using the constants declared here. The remaining fields narrow the
 * request by policy type, amount, phone number, product, main policy, payment type and the new-app
 * flag.
 */
package com.torbevan.fusepro.coupon.entity;

import com.example.baselibrary.enyity.ListDataParam;

import java.io.Serializable;

public class CouponParam extends ListDataParam implements Serializable {
    /**
     * Values for searchType; 6 and 7 split coupons into usable and unusable ones, while 4 and 5
     * separate invalid coupons from invalid vouchers.
     */
    public static final int COUPON = 1;
    public static final int VOUCHER = 2;
    public static final int USED_COUPONS = 3;
    public static final int INVALID_COUPON = 4;
    public static final int INVALID_VOUCHER = 5;
    public static final int AVAILABLE_COUPON = 6;//可用优惠卷
    public static final int UNAVAILABLE_COUPON = 7;//不可用优惠卷


    private int searchType;//筛选类型
    private int policyType;//优惠券类别（选填）
    private long policyAmount;//保障金额（选填）
    private String mobile;//用户手机号(选填)
    private String productCode;//产品代码
    private String mainPolicyCode;//主保单号
    private int paymentType;//支付类型

    /**
     * Starts at 1, so every instance carries the new-app flag unless setIsNewApp changes it.
     */
    private int isNewApp = 1;//是否为新APP投保

    public int getIsNewApp() {
        return isNewApp;
    }

    public void setIsNewApp(int isNewApp) {
        this.isNewApp = isNewApp;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getMainPolicyCode() {
        return mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public long getPolicyAmount() {
        return policyAmount;
    }

    public void setPolicyAmount(long policyAmount) {
        this.policyAmount = policyAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
