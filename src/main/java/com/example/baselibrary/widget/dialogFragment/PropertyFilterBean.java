package com.example.baselibrary.widget.dialogFragment;

import java.io.Serializable;

/**
 * A choice of a bottom list dialog: its code, the name shown, and the type that names its event channel.
 */
public class PropertyFilterBean implements Serializable {
    private String code;
    private String name;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
