/*
 * Holds one page of workshops as rows plus a total that counts all matching workshops, not only
 * this page. rows has no default and stays null until set. Each row is a WorkShopInfo with the
 * shop's name, verification code, phone and address.
 */
package com.torbevan.fusepro.carstep.entity;

import java.util.List;

/**
 * A page of shop/workShopList: the partner workshops of an insurer (rows) and their total.
 */
public class WorkShopListObj {

    /**
     * Stays null until set; nothing here substitutes an empty list.
     */
    private List<WorkShopInfo> rows;
    private int total;

    public List<WorkShopInfo> getRows() {
        return rows;
    }

    public void setRows(List<WorkShopInfo> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so rows can be created without an outer page object.
     */
    public static class WorkShopInfo {
        private String shopName;
        /**
         * "1" not verified, "2" verified
         */
        private String auth;
        private String mobile;
        private String address;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * auth is a string code, so "2" has to be compared with equals rather than as a number.
         */
        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
