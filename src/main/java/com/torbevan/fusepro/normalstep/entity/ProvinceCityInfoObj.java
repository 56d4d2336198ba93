package com.torbevan.fusepro.normalstep.entity;

import java.util.List;

/**
 * The province or city rows handed from AddLifePolicyHolderModel to its screen.
 */
public class ProvinceCityInfoObj {
    private List<ProvinceCityInfo> rows;

    public List<ProvinceCityInfo> getRows() {
        return rows;
    }

    public void setRows(List<ProvinceCityInfo> rows) {
        this.rows = rows;
    }
}
