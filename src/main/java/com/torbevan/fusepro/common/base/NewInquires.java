/*
 * Holds two string flags, both defaulting to the text "false", read and written through plain
 * getters and setters.
 */
package com.torbevan.fusepro.common.base;

public class NewInquires {

        /**
         * hasInquiries : false
         * hasStore : false
         */

        String hasInquiries="false";
        String hasStore="false";

        public String getHasInquiries() {
            return hasInquiries;
        }

        public void setHasInquiries(String hasInquiries) {
            this.hasInquiries = hasInquiries;
        }

        public String getHasStore() {
            return hasStore;
        }

        public void setHasStore(String hasStore) {
            this.hasStore = hasStore;
        }

}
