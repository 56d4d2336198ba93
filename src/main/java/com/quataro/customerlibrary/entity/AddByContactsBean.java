/*
 * Carries the agent's mobile and a list of contacts, each with a name, mobile and e-mail, as plain
 * Serializable holders with no checks. Setters keep the references they are given and getters
 * return them, so a list changed after setAddressList also changes this object.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class AddByContactsBean implements Serializable {
    private String agentMobile;
    private List<AddressList> addressList;

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public List<AddressList> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressList> addressList) {
        this.addressList = addressList;
    }

    /**
     * All three fields stay null until set, and nothing here requires any of them.
     */
    public static class AddressList implements Serializable {
        private String name;
        private String mobile;
        private String email;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
