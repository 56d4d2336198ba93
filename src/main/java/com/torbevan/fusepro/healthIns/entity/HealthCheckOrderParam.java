/*
 * Request data for a health check order: a product name and code plus one Insinfo per insured
 * person. Every field is plain state with getters and setters, and nothing is checked or filled in
 * here.
 */
package com.torbevan.fusepro.healthIns.entity;

import java.util.List;

public class HealthCheckOrderParam {
    private String productName;
    private String productCode;
    /**
     * Null until set; an empty list is stored as given.
     */
    private List<Insinfo> insuredPersons;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<Insinfo> getInsuredPersons() {
        return insuredPersons;
    }

    public void setInsuredPersons(List<Insinfo> insuredPersons) {
        this.insuredPersons = insuredPersons;
    }

    /**
     * Static, so entries can be created without an outer instance. ktpNO and kitasNO are separate
     * fields and neither is required by this class, so a caller may set either or both.
     */
    public static class Insinfo {

        private String insuredName;
        private String ktpNO;
        private String kitasNO;

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getKitasNO() {
            return kitasNO;
        }

        public void setKitasNO(String kitasNO) {
            this.kitasNO = kitasNO;
        }

        public String getKtpNO() {
            return ktpNO;
        }

        public void setKtpNO(String ktpNO) {
            this.ktpNO = ktpNO;
        }
    }
}
