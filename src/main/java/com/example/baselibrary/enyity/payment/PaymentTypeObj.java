/*
 * Holds a list of supported payment channels together with integer codes that tell payment modes
 * and channels apart, and maps source-page tags to policyFrom values. A PaymentTypeObj carries
 * rows, a list of inner PaymentType entries, and a separate total count. Each PaymentType
 * describes one channel with display text, an icon, URLs, an id and a map of post fields.
 * getPolicyFrom is the only logic; everything else is plain get/set state with no validation.
 */
package com.example.baselibrary.enyity.payment;

import java.util.List;
import java.util.Map;

public class PaymentTypeObj {

    /**
     * Payment-mode codes live in their own number space, apart from the channel codes below.
     * TYPE_PAY_LATER and VA_PAY both equal 1, so a value must only be compared against constants
     * of its own group.
     */
    public static final int TYPE_PAY_LATER=1;
    public static final int TYPE_PAY_NOW=2;
    public static final int TYPE_PAY_NOW_AND_PAY_LATER=3;

    /**
     * Channel codes start here. PAY_LATER (7) is a channel code, distinct from the mode code
     * TYPE_PAY_LATER (1). The values jump from 7 to 11, with MNCLIFE_DOKU further down at 13.
     */
    public static final int VA_PAY = 1;

    public static final int CRIDT = 2;

    public static final int CASHPAY = 3;//线下支付

    public static final int DOUKU = 4;

    public static final int DOUKU_CRIDT = 5;

    public static final int BANK_TRANS = 6;

    public static final int PAY_LATER = 7;

    public static final int GO_PAY = 11;//gopay支付

    public static final int OVO = 12;//ovo支付

    public static final double DEFAULT_BALANCE=20.0;//默认金额

    public static final int NEED_TRACKING=1;//需要追单
    public static final int NO_NEED_TRACKING=2;//无需追单

    public static final int MNCLIFE_DOKU = 13;


    /**
     * 将来源页面标识映射为 policyFrom 字段值，未知来源返回 null
     */
    public static String getPolicyFrom(String from){
        // Matching is exact and case-sensitive. The first six branches guard null explicitly, and
        // the later ones call equals on the literal, which is null-safe by itself. A null from
        // falls through every branch and returns null. Both "from_backdoor_installment" and
        // "from_dplk_installment" yield "installment".
        if(from!=null&&from.equals("unpaid_list")){
            return "shopcar";
        }else if(from!=null&&from.equals("paylater_list")){
            return "paylater";
        }else if(from!=null&&from.equals("other_list")){
            return "other";
        }else if(from!=null&&from.equals("endorsement")){
            return "endorsement";
        }else if(from!=null&&from.equals("from_backdoor")){
            return "backdoor";
        }else if(from!=null&&from.equals("from_backdoor_installment")){
            return "installment";
        }else if("from_dplk_installment".equals(from)){
            return "installment";
        }else if("new_other_list".equals(from)) {
            return "newother";
        }else if ("endorsebackdoor".equals(from)) {
            return "endorsebackdoor";
        }
        return null;
    }

    private List<PaymentType> rows;//支持的支付渠道列表

    /**
     * Stored separately from rows, and nothing here keeps it equal to rows.size().
     */
    private int total;//支持的支付渠道数

    public List<PaymentType> getRows() {
        return rows;
    }

    public void setRows(List<PaymentType> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing PaymentTypeObj and can
     * only be created through one.
     */
    public class PaymentType{

        private String paymentType;

        private String typeDesc;//描述

        private int typeMethod;//支付方式

        private String typeIcon;//图标

        private String typeName;//名称

        private String typeUrl;

        private String paymentUrl;

        private Map<String,String> postObj;

        private String payTypeId;
        public String getPayTypeId() {
            return payTypeId;
        }

        public void setPayTypeId(String payTypeId) {
            this.payTypeId = payTypeId;
        }
        public Map<String, String> getPostObj() {
            return postObj;
        }

        /**
         * Takes a raw Map and assigns it to a Map<String,String> field unchecked. A non-String key
         * or value is not caught here; it only fails with ClassCastException when later read as a
         * String.
         */
        public void setPostObj(Map postObj) {
            this.postObj = postObj;
        }



        public String getPaymentUrl() {
            return paymentUrl;
        }

        public void setPaymentUrl(String paymentUrl) {
            this.paymentUrl = paymentUrl;
        }
        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public int getTypeMethod() {
            return typeMethod;
        }

        public void setTypeMethod(int typeMethod) {
            this.typeMethod = typeMethod;
        }

        public String getTypeIcon() {
            return typeIcon;
        }

        public void setTypeIcon(String typeIcon) {
            this.typeIcon = typeIcon;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public void setTypeUrl(String typeUrl) {
            this.typeUrl = typeUrl;
        }
    }

}
