/*
 * Adds one version string to the list-query fields inherited from ListDataParam; it stays null
 * until setVersion is called.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.enyity.ListDataParam;

import java.io.Serializable;

/**
 * The query of the home page's product categories.
 */
public class HomeCatrgoryParam extends ListDataParam implements Serializable {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
