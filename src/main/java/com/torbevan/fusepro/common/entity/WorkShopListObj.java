/*
 * Carries one page of workshops: a rows list of WorkShopInfo entries, each holding a shop name,
 * address, mobile and auth string, plus a separate int total.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of partner workshops.
 */
public class WorkShopListObj implements Serializable {
    private List<WorkShopInfo> rows;
    /**
     * Defaults to 0 and is set independently of rows, so it need not equal rows.size().
     */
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

    public static class WorkShopInfo implements Serializable {
        private String shopName;
        private String address;
        private String mobile;
        /**
         * Kept as a String and stored exactly as given; nothing here interprets it.
         */
        private String auth;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }
}
