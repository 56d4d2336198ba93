/*
 * Holds one optional insurance risk (an add-on cover) as a serializable bean: its type code, name,
 * money amounts, seat counts and the user's current choices, plus flags for selection and
 * enablement. Apart from plain accessors, only a few methods carry logic: the two commission tests
 * map an int code to booleans, the two equals overloads match a risk against another Risk or an
 * AddtionRiskInfo by type (and by name for type 1), and the seat getter falls back to one. The
 * amount is stored as a BigDecimal but read back as a long through TextUtil.
 */
package com.example.baselibrary.enyity.carInsurance;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class Risk implements Serializable {
    private int id;

    /**
     * Named type codes that callers can compare with additionalType; nothing inside this class
     * reads them.
     */
    public static final int COMPANY = 1;
    public static final int EARTHQUAKE_AND_TSUNAMI = 2;
    public static final int TYPHOON_AND_FLOOD = 3;
    public static final int STRIKE_RIOTCIVIL_COMMOTION = 4;
    public static final int TERROISM_AND_SABOTAGE = 5;
    public static final int PASSENGER = 6;
    public static final int DRIVER = 7;
    public static final int TPL = 8;
    public static final int PA_WORDWIDE = 9;
    public static final int REPLACEMENT_CAR = 6;

    private int additionalType;
    private String additionalName;
    private long additionalInsuredAmount;
    /**
     * Kept as a BigDecimal and turned into a long only when read through getAdditionalAmount.
     */
    private BigDecimal additionalAmount;
    private int seatsNum;
    /**
     * The low, high and step amounts are only stored here; nothing in this class checks that low
     * is at most high or uses the step.
     */
    private long lowInsuredAmount;
    private long highInsuredAmount;
    private long stepInsuredAmount;

    private int currentSeatNum;
    private long currentInsAmount;
    private long currentAdditionalInsuredAmount;
    private boolean isChoosed;
    private String additionalCode;
    /**
     * Starts as true, unlike the other flags, so a new risk counts as enabled until
     * setEnabled(false) is called.
     */
    private boolean enabled = true;
    private String binding;

    private String additionalBaseInsureAmount;
    /**
     * An int code read by isCommission and unCommission rather than a boolean, so a third state is
     * possible.
     */
    private int isCommission;
    private double additionalBasicLoadingRate;
    private int additionalCalculationMode;
    private long additionalLoadingAmount;
    private double additionalLoadingRate;
    private int isPackage;

    /**
     * Only code 2 gives true; for example, the default 0 makes both this method and unCommission
     * return false.
     */
    public boolean isCommission() {
        return isCommission == 2;
    }

    /**
     * Only code 1 gives true, so this is not simply the negation of isCommission.
     */
    public boolean unCommission() {
        return isCommission == 1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public Risk() {

    }

    /**
     * new BigDecimal(double) keeps the double's exact binary value rather than its decimal text.
     */
    public Risk(String additionalName, double additionnalAmount) {
        this.additionalName = additionalName;
        this.additionalAmount = new BigDecimal(additionnalAmount);
    }

    public String getAdditionalCode() {
        return additionalCode;
    }

    public void setAdditionalCode(String additionalCode) {
        this.additionalCode = additionalCode;
    }

    // Type 1 risks are told apart by name as well as by type
    public boolean equals(Risk obj) {
        if (obj.getAdditionalType() == 1) {
            // A null name on the argument yields false before equals is called, and a null name on
            // this risk also yields false because String.equals(null) is false.
            if (obj.getAdditionalType() == getAdditionalType() && obj.getAdditionalName() != null && obj.getAdditionalName().equals(getAdditionalName())) {
                return true;
            } else
                return false;
        } else {
            return obj.getAdditionalType() == getAdditionalType();
        }
    }

    /**
     * Applies the same type-then-name rule as equals(Risk), but takes the name from
     * AddtionRiskInfo.getName instead of getAdditionalName.
     */
    public boolean equals(AddtionRiskInfo obj) {
        if (obj.getAdditionalType() == 1) {
            if (obj.getAdditionalType() == getAdditionalType() && obj.getName() != null && obj.getName().equals(getAdditionalName())) {
                return true;
            } else
                return false;
        } else {
            return obj.getAdditionalType() == getAdditionalType();
        }
    }

    public String getAdditionalBaseInsureAmount() {
        return additionalBaseInsureAmount;
    }

    public void setAdditionalBaseInsureAmount(String additionalBaseInsureAmount) {
        this.additionalBaseInsureAmount = additionalBaseInsureAmount;
    }

    public int getIsCommission() {
        return isCommission;
    }

    public void setIsCommission(int isCommission) {
        this.isCommission = isCommission;
    }

    public double getAdditionalBasicLoadingRate() {
        return additionalBasicLoadingRate;
    }

    public void setAdditionalBasicLoadingRate(double additionalBasicLoadingRate) {
        this.additionalBasicLoadingRate = additionalBasicLoadingRate;
    }

    public int getAdditionalCalculationMode() {
        return additionalCalculationMode;
    }

    public void setAdditionalCalculationMode(int additionalCalculationMode) {
        this.additionalCalculationMode = additionalCalculationMode;
    }

    public long getAdditionalLoadingAmount() {
        return additionalLoadingAmount;
    }

    public void setAdditionalLoadingAmount(long additionalLoadingAmount) {
        this.additionalLoadingAmount = additionalLoadingAmount;
    }

    public double getAdditionalLoadingRate() {
        return additionalLoadingRate;
    }

    public void setAdditionalLoadingRate(double additionalLoadingRate) {
        this.additionalLoadingRate = additionalLoadingRate;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public long getCurrentAdditionalInsuredAmount() {
        return currentAdditionalInsuredAmount;
    }

    public void setCurrentAdditionalInsuredAmount(long currentAdditionalInsuredAmount) {
        this.currentAdditionalInsuredAmount = currentAdditionalInsuredAmount;
    }

    public long getCurrentInsAmount() {
        return currentInsAmount;
    }

    public void setCurrentInsAmount(long currentInsAmount) {
        this.currentInsAmount = currentInsAmount;
    }

    // An unset seat count is treated as one seat
    public int getCurrentSeatNum() {
        // Only exactly 0 is replaced; for example, 0 reads as 1 and 4 reads as 4.
        if (currentSeatNum == 0) {
            return 1;
        } else
            return currentSeatNum;
    }

    public void setCurrentSeatNum(int currentSeatNum) {
        this.currentSeatNum = currentSeatNum;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public long getAdditionalInsuredAmount() {
        return additionalInsuredAmount;
    }

    public void setAdditionalInsuredAmount(long additionalInsuredAmount) {
        this.additionalInsuredAmount = additionalInsuredAmount;
    }

    public int getAdditionalType() {
        return additionalType;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public long getHighInsuredAmount() {
        return highInsuredAmount;
    }

    public void setHighInsuredAmount(long highInsuredAmount) {
        this.highInsuredAmount = highInsuredAmount;
    }

    public long getLowInsuredAmount() {
        return lowInsuredAmount;
    }

    public void setLowInsuredAmount(long lowInsuredAmount) {
        this.lowInsuredAmount = lowInsuredAmount;
    }

    public int getSeatsNum() {
        return seatsNum;
    }

    public void setSeatsNum(int seatsNum) {
        this.seatsNum = seatsNum;
    }

    public long getStepInsuredAmount() {
        return stepInsuredAmount;
    }

    public void setStepInsuredAmount(long stepInsuredAmount) {
        this.stepInsuredAmount = stepInsuredAmount;
    }

    public long getAdditionalAmount() {
        return TextUtil.getFormateLong(additionalAmount);
    }

    public void setAdditionalAmount(long additionalAmount) {
        // new BigDecimal(long) is exact, so a value set here has no fractional part.
        this.additionalAmount = new BigDecimal(additionalAmount);
    }

    public String getAdditionalName() {
        return additionalName;
    }

    public void setAdditionalName(String additionalName) {
        this.additionalName = additionalName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
