/*
 * Serializable result of a mobile bill cost lookup, split into two layers. The top level holds
 * summary values, with adminFee, bonus and fusePoint kept as BigDecimal and all the other values
 * as strings. The nested Content holds a second set of bill values, all strings, most with
 * snake_case names. The three BigDecimal fields are read back as doubles through
 * TextUtil.getFormateDouble, so their rounding and null handling live in that utility rather than
 * here.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class MobileBillCostBean implements Serializable {

    /**
     * The setter takes a BigDecimal while getAdminFee returns a double, so the getter and setter
     * do not share one type.
     */
    private BigDecimal adminFee;
    private String adminFeeBonus;
    private String billAmount;
    private String billPeriode;
    private BigDecimal bonus;
    /**
     * Holds the nested Content, which stays null until setContent is called.
     */
    private Content content;
    private String customerName;
    private BigDecimal fusePoint;
    private String message;
    /**
     * price and totalAmount also exist inside Content as separate fields. Setting one copy never
     * updates the other.
     */
    private String price;
    private String responseCode;
    private String totalAmount;

    public String getAdminFeeBonus() {
        return adminFeeBonus;
    }

    public void setAdminFeeBonus(String adminFeeBonus) {
        this.adminFeeBonus = adminFeeBonus;
    }

    /**
     * Hands the stored BigDecimal to TextUtil.getFormateDouble and returns its double result. Any
     * formatting or rounding happens in that call.
     */
    public double getBonus() {
        return TextUtil.getFormateDouble(bonus);
    }

    public void setBonus(BigDecimal bonus) {
        this.bonus = bonus;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBillPeriode() {
        return billPeriode;
    }

    public void setBillPeriode(String billPeriode) {
        this.billPeriode = billPeriode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Same conversion as getBonus, applied to adminFee.
     */
    public double getAdminFee() {
        return TextUtil.getFormateDouble(adminFee);
    }

    public void setAdminFee(BigDecimal adminFee) {
        this.adminFee = adminFee;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Same conversion as getBonus, applied to fusePoint.
     */
    public double getFusePoint() {
        return TextUtil.getFormateDouble(fusePoint);
    }

    public void setFusePoint(BigDecimal fusePoint) {
        this.fusePoint = fusePoint;
    }

    /**
     * Static nested, so unlike MemberInfo.allLevel it can be created and serialized without an
     * outer instance. Every field here is a String, including amounts and counts, so callers must
     * parse them before doing arithmetic.
     */
    public static class Content implements Serializable{

        private String admin_fee;
        private String bill_amount;
        private String bill_count;
        private String bill_periode;
        private String customer_name;
        private String customer_no;
        private String reference_no;
        private String response_code;
        /**
         * These duplicate the top-level price and totalAmount names but are independent values.
         */
        private String price;
        private String total_amount;
        /**
         * These five fields use camelCase while the rest of Content uses snake_case names.
         */
        private String bonusFee;
        private String bonus;
        private String fusePoint;
        private String priceBonus;
        private String fuseFee;

        public String getFuseFee() {
            return fuseFee;
        }

        public void setFuseFee(String fuseFee) {
            this.fuseFee = fuseFee;
        }

        public String getBonusFee() {
            return bonusFee;
        }

        public void setBonusFee(String bonusFee) {
            this.bonusFee = bonusFee;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getFusePoint() {
            return fusePoint;
        }

        public void setFusePoint(String fusePoint) {
            this.fusePoint = fusePoint;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceBonus() {
            return priceBonus;
        }

        public void setPriceBonus(String priceBonus) {
            this.priceBonus = priceBonus;
        }

        /**
         * The accessor names keep the underscore form of their fields, for example getTotal_amount
         * for total_amount.
         */
        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }


        public String getAdmin_fee() {
            return admin_fee;
        }

        public void setAdmin_fee(String admin_fee) {
            this.admin_fee = admin_fee;
        }

        public String getBill_amount() {
            return bill_amount;
        }

        public void setBill_amount(String bill_amount) {
            this.bill_amount = bill_amount;
        }

        public String getBill_count() {
            return bill_count;
        }

        public void setBill_count(String bill_count) {
            this.bill_count = bill_count;
        }

        public String getBill_periode() {
            return bill_periode;
        }

        public void setBill_periode(String bill_periode) {
            this.bill_periode = bill_periode;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_no() {
            return customer_no;
        }

        public void setCustomer_no(String customer_no) {
            this.customer_no = customer_no;
        }

        public String getReference_no() {
            return reference_no;
        }

        public void setReference_no(String reference_no) {
            this.reference_no = reference_no;
        }

        public String getResponse_code() {
            return response_code;
        }

        public void setResponse_code(String response_code) {
            this.response_code = response_code;
        }
    }
}
