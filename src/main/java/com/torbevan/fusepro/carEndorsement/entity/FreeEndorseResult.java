/*
 * Carries a free-endorsement answer as text, along with the prompt and remark text that go with
 * it, and turns the answer into a yes/no check.
 */
package com.torbevan.fusepro.carEndorsement.entity;

import java.io.Serializable;

public class FreeEndorseResult implements Serializable {

    private String freeEndorsement;
    private String promptContent;
    private String remarkContent;

    /**
     * A null answer gives false. Otherwise the text is upper-cased before the check, so "yes" and
     * "Yes" count as true, while "Y" or " yes" with a space count as false.
     */
    public boolean canFreeEndorse(){
        return (freeEndorsement != null && freeEndorsement.toUpperCase().equals("YES"));
    }

    public String getFreeEndorsement() {
        return freeEndorsement;
    }

    public void setFreeEndorsement(String freeEndorsement) {
        this.freeEndorsement = freeEndorsement;
    }


    public String getPromptContent() {
        return promptContent;
    }

    public void setPromptContent(String promptContent) {
        this.promptContent = promptContent;
    }


    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }
}
