/*
 * Describes an order check for a travel product: the product code and name plus one Insinfo entry
 * per insured person, each with destination, effective date, name and identity number. The class
 * is not Serializable, and nothing checks the list for null, emptiness or duplicate persons.
 * Insinfo is a static nested class, so entries can be built without an enclosing
 * TravelCheckOrderParam.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.util.List;

public class TravelCheckOrderParam {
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

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<Insinfo> getInsuredPersons() {
        return insuredPersons;
    }

    public void setInsuredPersons(List<Insinfo> insuredPersons) {
        this.insuredPersons = insuredPersons;
    }

    private String productCode;
    private String productName;
    private List<Insinfo> insuredPersons;

    public static class Insinfo{
        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        /**
         * A plain string, so the date format is whatever the caller supplies; nothing here parses
         * it.
         */
        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        /**
         * Holds a single identifier string; the class does not record which kind of document it
         * came from.
         */
        public String getKtpNoOrPassport() {
            return ktpNoOrPassport;
        }

        public void setKtpNoOrPassport(String ktpNoOrPassport) {
            this.ktpNoOrPassport = ktpNoOrPassport;
        }

        private String destination;
        private String effectiveDate;
        private String insuredName;
        private String ktpNoOrPassport;
    }
}
