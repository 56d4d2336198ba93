package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

/**
 * One entry of a multiple-choice list (ActivityMultChooseList): its name and whether it is
 * checked. It travels between screens as a Serializable list.
 */
public class MultChooseItem implements Serializable {
    private String itemName;
    private boolean choosed;

    public MultChooseItem(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
