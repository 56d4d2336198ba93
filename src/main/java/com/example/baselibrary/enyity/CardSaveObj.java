/*
 * Holds two text values, callTheFirst and content, as a Serializable object with plain getters and
 * setters and no checks on either value.
 */
package com.example.baselibrary.enyity;

import java.io.Serializable;

public class CardSaveObj implements Serializable {
    private String callTheFirst;
    private String content;

    public String getCallTheFirst() {
        return callTheFirst;
    }

    public void setCallTheFirst(String callTheFirst) {
        this.callTheFirst = callTheFirst;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
