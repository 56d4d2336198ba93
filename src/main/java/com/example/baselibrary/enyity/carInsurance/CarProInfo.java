/*
 * Describes one car insurance product offer: company and product texts, codes, a star rate, and
 * int and string flags read by small boolean helpers. The helpers map raw codes to yes/no answers.
 * couponType "1" or "2" selects coupon or special, and paymentType 1 or 2 selects pay later or pay
 * now. Any other value, including the unset defaults, makes both helpers of a pair return false.
 * epolicyRewards is held as a BigDecimal but is handed out as a double through
 * TextUtil.getFormateDouble.
 */
package com.example.baselibrary.enyity.carInsurance;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class CarProInfo implements Serializable {

    /**
     * These two constants sit beside the int field isExpress; an unset isExpress is 0 and matches
     * neither.
     */
    public final static int EXPRESS_NO = 1;
    public final static int EXPRESS_YES = 2;

    private long productId;
    private String companyLogo;
    private String companyName;
    private String productDescription;
    private String prodcutAlias;
    private String claimDescription;
    private String prodcutName;
    private String productCode;
    private int starRate;
    private String channelCode;
    private String insuranceCode;
    /**
     * Stored and set as a BigDecimal; only getEpolicyRewards turns it into a double, so the getter
     * and setter differ in type.
     */
    private BigDecimal epolicyRewards;
    private int epolicyConfig;
    private int paymentType;
    private int isExpress;
    private String couponType;
    private int adminFeeType;
    private String fuseInsuranceInfo;
    private int isCoAs;
    private int isFuseInsurance;


    public int getIsFuseInsurance() {
        return isFuseInsurance;
    }

    public void setIsFuseInsurance(int isFuseInsurance) {
        this.isFuseInsurance = isFuseInsurance;
    }

    public int getIsCoAs() {
        return isCoAs;
    }

    public void setIsCoAs(int isCoAs) {
        this.isCoAs = isCoAs;
    }

    public String getFuseInsuranceInfo() {
        return fuseInsuranceInfo;
    }

    public void setFuseInsuranceInfo(String fuseInsuranceInfo) {
        this.fuseInsuranceInfo = fuseInsuranceInfo;
    }

    public int getAdminFeeType() {
        return adminFeeType;
    }

    public void setAdminFeeType(int adminFeeType) {
        this.adminFeeType = adminFeeType;
    }

    /**
     * True only for the exact text "1". The null check runs first, so an unset couponType gives
     * false instead of throwing.
     */
    public boolean canUseCoupon() {
        boolean result = false;
        if (couponType != null && couponType.equals("1")) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Same test as canUseCoupon but against "2", so for any single couponType at most one of the
     * two returns true.
     */
    public boolean canUseSpecial() {
        boolean result = false;
        if (couponType != null && couponType.equals("2")) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * Has no access modifier, so other classes in this package can read or write it directly
     * without the accessors.
     */
    String categoryCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getEpolicyConfig() {
        return epolicyConfig;
    }

    public void setEpolicyConfig(int epolicyConfig) {
        this.epolicyConfig = epolicyConfig;
    }

    /**
     * Returns a double, not the stored BigDecimal; null handling is left to
     * TextUtil.getFormateDouble.
     */
    public double getEpolicyRewards() {
        return TextUtil.getFormateDouble(epolicyRewards);
    }

    public void setEpolicyRewards(BigDecimal epolicyRewards) {
        this.epolicyRewards = epolicyRewards;
    }

    /**
     * paymentType 1 gives true and 2 gives false. Any other value keeps the starting false, so 0
     * from an unset field counts as neither pay later nor pay now.
     */
    public boolean isPaylater() {
        boolean result = false;
        if (paymentType == 1) {
            result = true;
        } else if (paymentType == 2) {
            result = false;
        }
        return result;
    }

    /**
     * 是否是立即付款
     */
    public boolean isPayNow() {
        // Mirror of isPaylater: 2 gives true and every other value, 1 included, gives false.
        boolean result = false;

        if (paymentType == 2) {
            result = true;
        } else if (paymentType == 1) {
            result = false;
        }

        return result;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getIsExpress() {
        return isExpress;
    }

    public void setIsExpress(int isExpress) {
        this.isExpress = isExpress;
    }

    public String getClaimDescription() {
        return claimDescription;
    }

    public void setClaimDescription(String claimDescription) {
        this.claimDescription = claimDescription;
    }

    public int getStarRate() {
        return starRate;
    }

    public void setStarRate(int starRate) {
        this.starRate = starRate;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    public String getProdcutAlias() {
        return prodcutAlias;
    }

    public void setProdcutAlias(String prodcutAlias) {
        this.prodcutAlias = prodcutAlias;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProdcutName() {
        return prodcutName;
    }

    public void setProdcutName(String prodcutName) {
        this.prodcutName = prodcutName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

}
