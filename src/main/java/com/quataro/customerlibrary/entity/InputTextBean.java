/*
 * Pairs one text value with an enabled flag that starts true.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;

public class InputTextBean implements Serializable {
    private String string;

    private boolean isEnabled = true;

    /**
     * The only constructor, so every instance is built with an initial text, which may be null.
     */
    public InputTextBean(String s) {
        this.string = s;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
