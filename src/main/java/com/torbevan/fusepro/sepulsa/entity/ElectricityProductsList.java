/*
 * Wraps the token list in one object whose single field holds the products. Only the nested
 * product type is Serializable, so a chosen token can be passed between screens on its own, but
 * the wrapper cannot be written with Java serialization.
 */
package com.torbevan.fusepro.sepulsa.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Prepaid electricity tokens on sale (sepulsa/electricityProducts).
 */
public class ElectricityProductsList {
    /**
     * Stays null until set; the getter returns this same list, not a copy, so changes made through
     * it show here.
     */
    private List<ProductsList> productsList;

    public List<ProductsList> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<ProductsList> productsList) {
        this.productsList = productsList;
    }

    /**
     * One token: nominal is its face value. Paid with points, point is the price, fuseFee the fee
     * and totalAmount their sum; paid with bonus, sellingPriceBouns, adminFeeBonus and
     * totalAmountBonus.
     */
    public static class ProductsList implements Serializable {
        /**
         * productId and the price fields are stored as received; nothing here parses, adds or
         * checks them.
         */
        private String productId;
        private String type;
        private String nominal;
        private String point;
        private String fuseFee;
        /**
         * The point total is a double, so it can carry a fraction, while its parts, point and
         * fuseFee, are text; it arrives as its own field rather than being summed here.
         */
        private double totalAmount;
        /**
         * sellingPriceBouns keeps that spelling in its getter and setter.
         */
        private String sellingPriceBouns;
        private String adminFeeBonus;
        /**
         * The bonus total is a long, so it holds whole numbers only, unlike the double point
         * total.
         */
        private long totalAmountBonus;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNominal() {
            return nominal;
        }

        public void setNominal(String nominal) {
            this.nominal = nominal;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getFuseFee() {
            return fuseFee;
        }

        public void setFuseFee(String fuseFee) {
            this.fuseFee = fuseFee;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getSellingPriceBouns() {
            return sellingPriceBouns;
        }

        public void setSellingPriceBouns(String sellingPriceBouns) {
            this.sellingPriceBouns = sellingPriceBouns;
        }

        public String getAdminFeeBonus() {
            return adminFeeBonus;
        }

        public void setAdminFeeBonus(String adminFeeBonus) {
            this.adminFeeBonus = adminFeeBonus;
        }

        public long getTotalAmountBonus() {
            return totalAmountBonus;
        }

        public void setTotalAmountBonus(long totalAmountBonus) {
            this.totalAmountBonus = totalAmountBonus;
        }
    }
}
