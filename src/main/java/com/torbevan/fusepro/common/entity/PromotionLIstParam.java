package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.enyity.ListDataParam;

import java.io.Serializable;

/**
 * The query of promotion messages, read or unread.
 */
public class PromotionLIstParam extends ListDataParam implements Serializable {
    private String read;

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }
}
