/*
 * Carries one display record of an extra item on top of whatever it inherits from PhotoInfo: its
 * name, content, type code, an id, a policy code and a picture path. Every accessor simply reads
 * or writes its own field.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

public class AddtionShowInfo extends PhotoInfo implements Serializable {
    /**
     * Field and accessor names keep the underscored spelling, so renaming either one changes the
     * property name seen by anything that maps by name.
     */
    private String additional_content;
    private String additional_name;
    private int additional_type;
    private String fuse_policy_code;
    private int id;
    private String picpath;

    public String getPicpath() {
        return picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public String getAdditional_content() {
        return additional_content;
    }

    public void setAdditional_content(String additional_content) {
        this.additional_content = additional_content;
    }

    public String getAdditional_name() {
        return additional_name;
    }

    public void setAdditional_name(String additional_name) {
        this.additional_name = additional_name;
    }

    public int getAdditional_type() {
        return additional_type;
    }

    public void setAdditional_type(int additional_type) {
        this.additional_type = additional_type;
    }

    public String getFuse_policy_code() {
        return fuse_policy_code;
    }

    public void setFuse_policy_code(String fuse_policy_code) {
        this.fuse_policy_code = fuse_policy_code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
