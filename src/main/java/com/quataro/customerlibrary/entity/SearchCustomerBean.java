/*
 * Holds search hits as a list of Customer rows, each an int id and a name; both classes are
 * Serializable and rows is null until setRows is called.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class SearchCustomerBean implements Serializable {
    private List<Customer> rows;

    public List<Customer> getRows() {
        return rows;
    }

    public void setRows(List<Customer> rows) {
        this.rows = rows;
    }

    public static class Customer implements Serializable {
        /**
         * An int, so an unset id reads as 0.
         */
        private int id;
        private String name;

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
    }
}
