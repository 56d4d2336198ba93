/*
 * Serializable entry for one filter choice: a display name, a chosen flag that starts false, and
 * an optional CarProParam.Filter. The filter stays null when the name-only constructor is used,
 * and Java serialization needs it to be null or serializable.
 */
package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;

public class ProFilterItem implements Serializable {
    private String itemName;
    private boolean choosed;

    private CarProParam.Filter filter;

    public CarProParam.Filter getFilter() {
        return filter;
    }

    public void setFilter(CarProParam.Filter filter) {
        this.filter = filter;
    }

    public ProFilterItem(String itemName) {
        this.itemName = itemName;
    }

    public ProFilterItem(String itemName, CarProParam.Filter filter) {
        this.itemName = itemName;
        this.filter = filter;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
