/*
 * Carries a list of AddtionInfo rows with a separate total, plus three class-level string values.
 * It only stores what callers set, and the nested row type holds six strings per entry.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.util.List;

public class AddtionInfoObj
{
    /**
     * All three values are declared in one statement and are static, so they are read through the
     * class rather than an instance.
     */
    public static String CAMERA = "camera", DATE = "date", PHOTO = "photo";
    
    private List<AddtionInfo> rows;

    /**
     * total is set on its own and is never computed from rows, so it can differ from rows.size().
     * rows stays null until setRows is called.
     */
    private int total;

    public List<AddtionInfo> getRows() {
        return rows;
    }

    public void setRows(List<AddtionInfo> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * AddtionInfo is a non-static inner class, so creating one needs an enclosing AddtionInfoObj
     * instance, as in outer.new AddtionInfo().
     */
    public class AddtionInfo {

        private String additionalName;
        private String additionalTips;
        private String additionalType;
        private String alias;
        private String categoryCode;
        private String languageType;



        public String getAdditionalName() {
            return additionalName;
        }

        public void setAdditionalName(String additionalName) {
            this.additionalName = additionalName;
        }

        public String getAdditionalTips() {
            return additionalTips;
        }

        public void setAdditionalTips(String additionalTips) {
            this.additionalTips = additionalTips;
        }

        public String getAdditionalType() {
            return additionalType;
        }

        public void setAdditionalType(String additionalType) {
            this.additionalType = additionalType;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getLanguageType() {
            return languageType;
        }

        public void setLanguageType(String languageType) {
            this.languageType = languageType;
        }
    }
}
