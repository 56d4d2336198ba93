package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import android.content.Context;

/**
 * A customer tag: tagType 0 and 1 are the system's (0 is not offered for customers), 2 the agent's own.
 */
public class LabelBean implements Serializable {
    private int id;
    private String tagName;
    private int tagType;
    private int quantity;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The text a label shows for this tag: its name as the back end gives it in the agent's language. */
    public String getTagText(Context context) {
        return tagName == null ? "" : tagName;
    }
}
