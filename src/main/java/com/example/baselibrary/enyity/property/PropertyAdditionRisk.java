/*
 * Describes one additional coverage that can be attached to a property policy, with its amount,
 * admin fee, code, name, type, and selection and enable flags. Money is held as BigDecimal and
 * turned into long values by TextUtil helpers when it is read. An overloaded equals lets callers
 * match a risk against a PropertyInfoResult.AdditionalInfo by type and name.
 */
package com.example.baselibrary.enyity.property;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class PropertyAdditionRisk implements Serializable {


    private BigDecimal additionalAmount;
    private String additionalCode;
    private String additionalName;
    private int additionalType;

    public BigDecimal getAdditionalAmount() {
        return additionalAmount;
    }

    public void setAdditionalAmount(BigDecimal additionalAmount) {
        this.additionalAmount = additionalAmount;
    }

    /**
     * Returns a long converted from the stored BigDecimal by TextUtil.getFormateLong, so the
     * getter and setter use different types.
     */
    public long getAdditionalAdminFee() {
        return TextUtil.getFormateLong(additionalAdminFee);
    }

    public void setAdditionalAdminFee(BigDecimal additionalAdminFee) {
        this.additionalAdminFee = additionalAdminFee;
    }

    private BigDecimal additionalAdminFee;
    private String binding;

    /**
     * Overloads rather than overrides Object.equals, so only calls whose argument is statically an
     * AdditionalInfo reach it; collection lookups and hashCode are unaffected. A match needs an
     * equal type and a non-null name that is equal, case-sensitively, to additionalName; a null
     * argument throws NullPointerException.
     */
    public boolean equals(PropertyInfoResult.AdditionalInfo additionalInfo){
        if(additionalInfo.getAdditionalType() == this.additionalType){
            if(additionalInfo.getName() != null){
                if(additionalInfo.getName().equals(this.additionalName)){
                    return true;
                }
            }
        }
        return false;
    }

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private int isCommission;

    public int getIsCommission() {
        return isCommission;
    }

    public void setIsCommission(int isCommission) {
        this.isCommission = isCommission;
    }

    private String calculationAmount;

    public String getCalculationAmount() {
        return calculationAmount;
    }

    public void setCalculationAmount(String calculationAmount) {
        this.calculationAmount = calculationAmount;
    }

    /**
     * Tests only additionalType against 11; no other field is checked.
     */
    public boolean isEqvet() {
        return additionalType == 11;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    /**
     * Defaults to false, so a new risk starts unselected, while enabled starts true.
     */
    private boolean isChoosed;


    private int isPackage;
    private String languageType;
    private double price;
    private String productCode;
    private String proportion;

    /**
     * Gives a boolean view of the int field: true only when isCommission is 2, so 0, 1 or any
     * other value gives false. It sits beside getIsCommission, which returns the raw int.
     */
    public boolean isCommission() {
        return isCommission == 2;
    }

    public PropertyAdditionRisk(){

    }

    public String getAdditionalCode() {
        return additionalCode;
    }

    public void setAdditionalCode(String additionalCode) {
        this.additionalCode = additionalCode;
    }

    public String getAdditionalName() {
        return additionalName;
    }

    public void setAdditionalName(String additionalName) {
        this.additionalName = additionalName;
    }

    public int getAdditionalType() {
        return additionalType;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    /**
     * Derived from additionalAmount through TextUtil.getRoundUpValue rather than from the price
     * field, so calling setPrice does not change what this returns.
     */
    public long getPrice() {
        return TextUtil.getRoundUpValue(additionalAmount);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
