/*
 * Nests the recognition answer two levels deep: OcrObj holds ResultList entries, each holding Data
 * entries of item and value, all static and Serializable.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The business-card recognition answer: per picture a code ("0": read) and the items read, each a label and its value.
 */
public class OcrObj implements Serializable {
    /**
     * The underscore in result_list carries into its accessor names getResult_list and
     * setResult_list.
     */
    private List<ResultList> result_list;

    public List<ResultList> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultList> result_list) {
        this.result_list = result_list;
    }

    public static class ResultList implements Serializable {
        /**
         * code is a String, so checking it against "0" needs equals; == compares references.
         */
        private String code;
        private List<Data> data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public static class Data implements Serializable {
            /**
             * Finding the value for a given item means scanning data for a matching item; nothing
             * here indexes or deduplicates the entries.
             */
            private String item;
            private String value;

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
