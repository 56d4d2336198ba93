/*
 * Carries three share links as plain Serializable fields: one to copy, one for Facebook and one
 * for WhatsApp. Each getter returns its link as stored, null until it is set.
 */
package com.example.baselibrary.enyity;

import java.io.Serializable;

public class InviteLinkInfo implements Serializable {
    private String copyLink;
    private String faceBookLink;
    private String whatsAppLink;

    public String getCopyLink() {
        return copyLink;
    }

    public void setCopyLink(String copyLink) {
        this.copyLink = copyLink;
    }

    public String getFaceBookLink() {
        return faceBookLink;
    }

    public void setFaceBookLink(String faceBookLink) {
        this.faceBookLink = faceBookLink;
    }

    public String getWhatsAppLink() {
        return whatsAppLink;
    }

    public void setWhatsAppLink(String whatsAppLink) {
        this.whatsAppLink = whatsAppLink;
    }
}
