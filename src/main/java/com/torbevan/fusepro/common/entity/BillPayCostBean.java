/*
 * Holds one bill-payment cost quote: fees, billing period, logo, selling prices and totals, some
 * with a separate bonus variant, plus the server's response code, status and message. POINT and
 * BONUS are labels for the two payment sources. Two getters convert their BigDecimal:
 * getTotalAmount returns a double through TextUtil.getFormateDouble, and getTotalAmountBonus
 * truncates to a long. The two totals therefore come back in different numeric types.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillPayCostBean implements Serializable {
    /**
     * These label strings are never compared against inside this class.
     */
    public static final String POINT = "Fuse Point";
    public static final String BONUS = "Bonus";

    private String adminFee;
    private String billsPeriod;
    private String imageLogo;
    private String sellingPrice;
    /**
     * The totals are BigDecimal so the server value keeps full precision until a getter converts
     * it.
     */
    private BigDecimal totalAmount;
    private String responseCode;
    private String status;
    private String message;
    private String sellingPriceBouns;
    private BigDecimal totalAmountBonus;
    private String fuseFee;
    private String nominal;
    private String adminFeeBonus;

    public String getAdminFeeBonus() {
        return adminFeeBonus;
    }

    public void setAdminFeeBonus(String adminFeeBonus) {
        this.adminFeeBonus = adminFeeBonus;
    }

    public long getTotalAmountBonus() {
        // BigDecimal.longValue drops any fraction, so 12500.75 becomes 12500. If totalAmountBonus
        // was never set, this call throws NullPointerException.
        return totalAmountBonus.longValue();
    }

    public void setTotalAmountBonus(BigDecimal totalAmountBonus) {
        this.totalAmountBonus = totalAmountBonus;
    }

    public String getNominal() {
        return nominal;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public String getFuseFee() {
        return fuseFee;
    }

    public void setFuseFee(String fuseFee) {
        this.fuseFee = fuseFee;
    }

    public String getSellingPriceBouns() {
        return sellingPriceBouns;
    }

    public void setSellingPriceBouns(String sellingPriceBouns) {
        this.sellingPriceBouns = sellingPriceBouns;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(String adminFee) {
        this.adminFee = adminFee;
    }

    public String getBillsPeriod() {
        return billsPeriod;
    }

    public void setBillsPeriod(String billsPeriod) {
        this.billsPeriod = billsPeriod;
    }

    public String getImageLogo() {
        return imageLogo;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getTotalAmount() {
        // The conversion is left to TextUtil.getFormateDouble. Because the return type is double,
        // the result can carry a fractional part, unlike the bonus total.
        return TextUtil.getFormateDouble(totalAmount);
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
