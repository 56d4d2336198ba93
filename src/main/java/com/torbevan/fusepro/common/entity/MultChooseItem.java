package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

/**
 * A choice of a multiple-choice list: its name and whether it is chosen.
 */
public class MultChooseItem implements Serializable {
    private String itemName;
    private boolean choosed;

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

     public MultChooseItem(String itemName) {
        this.itemName = itemName;
    }
}
