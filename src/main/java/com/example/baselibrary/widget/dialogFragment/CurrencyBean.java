package com.example.baselibrary.widget.dialogFragment;

import java.io.Serializable;

/**
 * A currency the user can pick: its id and code; select marks the current one, state the row
 * drawn with the divider background.
 */
public class CurrencyBean implements Serializable {
    public String id;
    public String currency;
    public boolean select;
    public boolean state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
