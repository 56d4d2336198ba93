/*
 * Wraps a list of rows, each holding a customer's id, name and businessCards String, as plain
 * Serializable holders.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class AllcardListBean implements Serializable {
    /**
     * Null until set, and getRows returns the field directly, so check for null before iterating.
     */
    private List<CustomersCard> rows;

    public List<CustomersCard> getRows() {
        return rows;
    }

    public void setRows(List<CustomersCard> rows) {
        this.rows = rows;
    }

    public static class CustomersCard implements Serializable {
        private int id;
        private String name;
        /**
         * A single String kept as given; splitting it into separate cards is left to the reader.
         */
        private String businessCards;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBusinessCards() {
            return businessCards;
        }

        public void setBusinessCards(String businessCards) {
            this.businessCards = businessCards;
        }
    }
}
