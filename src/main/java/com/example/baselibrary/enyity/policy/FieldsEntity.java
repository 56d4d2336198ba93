/*
 * Describes one field entry with an int type, a code, a name and a product code. getFields_code
 * replaces null with an empty string, while the other getters can return null as stored. Every
 * field is an int or a String, so instances can be written with Java serialization.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

public class FieldsEntity implements Serializable {
    private int fields_type;
    private String fields_code;
    private String fields_name;
    private String product_code;

    public String getFields_code() {
        return fields_code == null ? "" :fields_code;
    }

    public void setFields_code(String fields_code) {
        this.fields_code = fields_code;
    }

    public String getFields_name() {
        return fields_name;
    }

    public void setFields_name(String fields_name) {
        this.fields_name = fields_name;
    }

    public int getFields_type() {
        return fields_type;
    }

    public void setFields_type(int fields_type) {
        this.fields_type = fields_type;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

}
