/*
 * Holds one coupon or voucher as a serializable bean. It carries server fields such as codes,
 * type, calculation mode, amounts, validity times and status codes, plus display state like
 * selection, view type and description expansion. Most members are plain accessors. A few getters
 * reshape data on read: they turn null into "" or "0", truncate the BigDecimal amount to a long,
 * or format decimals through TextUtil. compare() ranks two coupons by type, amount and end time,
 * isInvalid() derives validity from two status codes, and the static getTag() turns a policy type
 * code into a localized resource string.
 */
package com.torbevan.fusepro.coupon.entity;

import android.content.Context;

import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CouponInfo implements Serializable {
    /**
     * Values for couponType; compare() ranks the lower value first, so a coupon (0) outranks a
     * voucher (1) whatever their amounts.
     */
    public static final int TYPE_COUPON = 0;//优惠卷
    public static final int TYPE_VOUCHER = 1;//代金券

    /**
     * Codes for couponCalcMode, matching the 1 to 4 numbering noted on that field.
     */
    public static final int REWARD = 1;//满减
    public static final int DISCOUNT = 2;//折扣
    public static final int VOUCHER = 3;//代金
    public static final int FREE = 4;//免费使用

    private String couponCode;//优惠券代码
    private String issuanceCode;//优惠券发放代码
    private int couponType;//优惠券类别
    private int couponCalcMode;//优惠券计算模式 1:满减2:折扣3:代金券4:免费使用
    private String couponName;//优惠券名称
    private String useDesc;//使用说明
    private int arriveStatus;//用户抵达状态
    private long startTime;//优惠券开始时间
    private long orderStartCycle;//下单开始周期
    private long endTime;//优惠券结束时间
    private long orderEndCycle;//下单结束周期
    private long lmitation;//优惠券实际结算金额
    private int invalidStatus;//优惠券是否失效
    private long orderQuantity;//订单数量
    /**
     * Kept as a string; getCouponProportionValue() reports "0" while it is null.
     */
    private String couponProportionValue;//折扣比例,仅折扣使用
    private long freeMaxAmountValue;//免费使用最大价格
    private long useTime;//使用期限
    /**
     * Policy type codes as strings; each one can be turned into a label with getTag().
     */
    private List<String> policyType;

    private String picPath;//优惠卷图片
    private int productCategoryId;//优惠卷使用范围
    /**
     * Stored as BigDecimal, but getCouponAmountValue() and compare() read it through longValue(),
     * which drops any fraction; it must be set before either is called, because neither checks it
     * for null.
     */
    private BigDecimal couponAmountValue;//可以减的金额，或者可以抵用的金额，折扣券是百分比

    private String randomCode;
    /**
     * isInvalid() treats use_status 2 as invalid only when invalidStatus is also 2.
     */
    private int use_status;//用户可使用状态0：未标识；1：可使用；2：不可使用；3：已使用
    private String categoryName;//目录分类名称
    private String categoryCode;//目录分类编码
    private BigDecimal couponMaxAmountValue;


    /**
     * Selection and display state, set and read only through their own accessors.
     */
    private boolean choosed;//是否已经选择
    private int viewType;//视图类型

    private boolean isInvalid;//是否无效
    private boolean isDesShow;
    private int desHeight;

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getUse_status() {
        return use_status;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }

    //按优惠券类别、金额、结束时间进行比较
    public int compare(CouponInfo couponInfo) {
        // Returns 1 when this coupon ranks ahead: a null argument, a lower couponType, a larger
        // amount within the same type, or an earlier end time at the same amount. Equal type,
        // amount and end time give 0, and every other case gives -1. Example: both of type 0 with
        // amounts 50 and 30 gives 1, and with amounts 30 and 50 gives -1.
        if (couponInfo == null) {
            return 1;
        }
        if (this.couponType < couponInfo.getCouponType()) {
            return 1;
        } else if (this.couponType == couponInfo.getCouponType()) {
            // Amounts are compared as truncated longs, so 9.2 and 9.8 count as equal and fall
            // through to the end-time check.
            if (this.couponAmountValue.longValue() > couponInfo.getCouponAmountValue()) {
                return 1;
            } else if (this.couponAmountValue.longValue() == couponInfo.getCouponAmountValue()) {
                // Among coupons of equal type and amount, the earlier expiry ranks ahead.
                if (this.endTime < couponInfo.getEndTime()) {
                    return 1;
                } else if (this.endTime == couponInfo.getEndTime()) {
                    return 0;
                }
            }
        }
        return -1;
    }

    /**
     * Maps one policy type code to its localized string; null and any code outside the listed
     * cases, such as "5" or "10", yield the empty string.
     */
    public static String getTag(Context context, String policyType) {
        String tag = "";
        if (policyType == null) {
            return tag;
        }
        switch (policyType) {
            case "1":
                tag = context.getString(R.string.coupon_policy_type1);
                break;
            case "2":
                tag = context.getString(R.string.coupon_policy_type2);
                break;
            case "3":
                tag = context.getString(R.string.coupon_policy_type3);
                break;
            case "4":
                tag = context.getString(R.string.coupon_policy_type4);
                break;
            case "6":
                tag = context.getString(R.string.coupon_policy_type6);
                break;
            case "7":
                tag = context.getString(R.string.coupon_policy_type7);
                break;
            case "8":
                tag = context.getString(R.string.coupon_policy_type8);
                break;
            case "9":
                tag = context.getString(R.string.coupon_policy_type9);
                break;
            case "11":
                tag = context.getString(R.string.coupon_policy_type11);
                break;
            default:
                break;
        }
        return tag;
    }

    public long getFreeMaxAmountValue() {
        return freeMaxAmountValue;
    }

    public void setFreeMaxAmountValue(long freeMaxAmountValue) {
        this.freeMaxAmountValue = freeMaxAmountValue;
    }

    /**
     * Converted to double through TextUtil rather than read as a long, so any rounding is left to
     * that helper.
     */
    public double getCouponMaxAmountValue() {
        return TextUtil.getFormateDouble(couponMaxAmountValue);
    }

    public void setCouponMaxAmountValue(BigDecimal couponMaxAmountValue) {
        this.couponMaxAmountValue = couponMaxAmountValue;
    }

    public long getOrderEndCycle() {
        return orderEndCycle;
    }

    public void setOrderEndCycle(long orderEndCycle) {
        this.orderEndCycle = orderEndCycle;
    }

    public long getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(long orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public long getOrderStartCycle() {
        return orderStartCycle;
    }

    public void setOrderStartCycle(long orderStartCycle) {
        this.orderStartCycle = orderStartCycle;
    }

    public int getArriveStatus() {
        return arriveStatus;
    }

    public void setArriveStatus(int arriveStatus) {
        this.arriveStatus = arriveStatus;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    /**
     * Never returns null: a missing ratio reads as "0", otherwise the stored string is reformatted
     * through TextUtil.
     */
    public String getCouponProportionValue() {
        if (couponProportionValue != null) {
            return TextUtil.getFormatDoubleStr(couponProportionValue);
        }
        return "0";
    }

    public void setCouponProportionValue(String couponProportionValue) {
        this.couponProportionValue = couponProportionValue;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getCouponCalcMode() {
        return couponCalcMode;
    }

    public void setCouponCalcMode(int couponCalcMode) {
        this.couponCalcMode = couponCalcMode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Truncates toward zero via longValue(), e.g. 12.75 becomes 12; getCouponAmountValueInDouble()
     * reads the same value through TextUtil instead.
     */
    public long getCouponAmountValue() {
        return couponAmountValue.longValue();
    }

    public double getCouponAmountValueInDouble() {
        return TextUtil.getFormateDouble(couponAmountValue);
    }

    public void setCouponAmountValue(BigDecimal couponAmountValue) {
        this.couponAmountValue = couponAmountValue;
    }

    public int getInvalidStatus() {
        return invalidStatus;
    }

    public void setInvalidStatus(int invalidStatus) {
        this.invalidStatus = invalidStatus;
    }

    public long getLmitation() {
        return lmitation;
    }

    public void setLmitation(long lmitation) {
        this.lmitation = lmitation;
    }

    /**
     * Null comes back as "" so callers can concatenate or compare it without a check.
     */
    public String getIssuanceCode() {
        return issuanceCode == null ? "" : issuanceCode;
    }

    public void setIssuanceCode(String issuanceCode) {
        this.issuanceCode = issuanceCode;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Derived on each call from invalidStatus and use_status rather than from a stored flag. It is
     * true when invalidStatus is 1, or when both invalidStatus and use_status are 2. For example,
     * invalidStatus 2 with use_status 1 reads as valid.
     */
    public boolean isInvalid() {
        return invalidStatus == 1 || (invalidStatus == 2 && use_status == 2);
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    public int getDesHeight() {
        return desHeight;
    }

    public void setDesHeight(int desHeight) {
        this.desHeight = desHeight;
    }

    public boolean isDesShow() {
        return isDesShow;
    }

    public void setDesShow(boolean desShow) {
        isDesShow = desShow;
    }

    /**
     * Returns the stored list itself, which stays null until set.
     */
    public List<String> getPolicyType() {
        return policyType;
    }

    public void setPolicyType(List<String> policyType) {
        this.policyType = policyType;
    }
}
