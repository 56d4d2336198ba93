/*
 * Serializable holder for a product's id, bonus, fees, points, content and nominal. The BigDecimal
 * amounts are kept exactly as set and become doubles only when read through their getters. The
 * String fields pass through unchanged. Each numeric getter dereferences its field, so the
 * matching setter must have run first.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ProductsBean implements Serializable {
    private int productId;
    /**
     * Read back through getBonus rounded to two decimals, not as the stored BigDecimal.
     */
    private BigDecimal bonus;
    private String bonusFee;
    private String netBonus;
    private String content;
    private BigDecimal netPoint;
    private BigDecimal adminFee;
    private BigDecimal fusePoint;
    private String nominal;

    public double getBonus() {
        // HALF_UP on the exact decimal: 2.345 gives 2.35 and 2.344 gives 2.34. The call throws
        // NullPointerException if setBonus was never called or was given null.
        BigDecimal b = bonus.setScale(2, RoundingMode.HALF_UP);
        return b.doubleValue();
    }

    public void setBonus(BigDecimal bonus) {
        this.bonus = bonus;
    }

    public String getBonusFee() {
        return bonusFee;
    }

    public void setBonusFee(String bonusFee) {
        this.bonusFee = bonusFee;
    }

    public String getNetBonus() {
        return netBonus;
    }

    public void setNetBonus(String netBonus) {
        this.netBonus = netBonus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getNetPoint() {
        // Unlike the sibling getters, the conversion here is left to TextUtil.getFormateDouble
        // rather than rounded in place.
        return TextUtil.getFormateDouble(netPoint);
    }

    public void setNetPoint(BigDecimal netPoint) {
        this.netPoint = netPoint;
    }

    public double getAdminFee() {
        // Same two-decimal HALF_UP rounding as getBonus, so 10.005 reads as 10.01. A null adminFee
        // fails here.
        BigDecimal b = adminFee.setScale(2, RoundingMode.HALF_UP);
        return b.doubleValue();
    }

    public void setAdminFee(BigDecimal adminFee) {
        this.adminFee = adminFee;
    }

    public double getFusePoint() {
        // Rounded the same way, so 7.1 reads as 7.1 and 7.125 reads as 7.13. A null fusePoint
        // fails here.
        BigDecimal b = fusePoint.setScale(2, RoundingMode.HALF_UP);
        return b.doubleValue();
    }

    public void setFusePoint(BigDecimal fusePoint) {
        this.fusePoint = fusePoint;
    }

    public String getNominal() {
        return nominal;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
