/*
 * Holds a list of Customers, each with an id, name, ktpNo, birthday and bpjs, all plain stored
 * values; the static nested class is Serializable, so the rows serialize with the outer bean.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class MergeResultBean implements Serializable {
    private List<Customers> customers;

    public List<Customers> getCustomers() {
        return customers;
    }

    public void setCustomers(List<Customers> customers) {
        this.customers = customers;
    }

    public static class Customers implements Serializable {
        /**
         * An int id, so an unset id reads as 0.
         */
        private int id;
        private String name;
        /**
         * ktpNo, birthday and bpjs are Strings that this class neither checks nor formats, and
         * each is null until its setter runs.
         */
        private String ktpNo;
        private String birthday;
        private String bpjs;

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

        public String getKtpNo() {
            return ktpNo;
        }

        public void setKtpNo(String ktpNo) {
            this.ktpNo = ktpNo;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBpjs() {
            return bpjs;
        }

        public void setBpjs(String bpjs) {
            this.bpjs = bpjs;
        }
    }
}
