/*
 * Persists per-account pop-up state as an ORMLite table with one row per account id. Each int
 * field is a flag or counter with an explicit or Java default. Each column has a plain getter and
 * setter, and no load or save logic lives here.
 */
package com.example.baselibrary.sql;

import com.example.baselibrary.personData.BaseCustomerInfor;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PopUpAgentDB")
public class PopUpAgentDB {

    /**
     * Primary key, filled from BaseCustomerInfor's current account when the object is built, so a
     * freshly created instance already targets the logged-in account's row.
     */
    @DatabaseField(id = true)
    String accountId = BaseCustomerInfor.getInstance().getAccountId();
    @DatabaseField
    int popup = 0;
    @DatabaseField
    int giveBonus = 0;

    /**
     * The only flag that starts at 1; every other int column starts at 0.
     */
    @DatabaseField
    int newAgent = 1;
    @DatabaseField
    int popupKtpAuthentication = 0;
    @DatabaseField
    int popupKtpAuthenticationReject = 0;
    @DatabaseField
    int popupKtpAuthenticationPending = 0;
    @DatabaseField
    int matchBlacklist = 0;
    @DatabaseField
    String whatsAppInfo;
    @DatabaseField
    String npwpWhatsAppInfo;
    /**
     * These and the two fields after them have no initializer, so they start at Java's int default
     * of 0, the same as the explicitly zeroed flags above.
     */
    @DatabaseField
    int popupNpwpAuthentication;
    @DatabaseField
    int popupNpwpAuthenticationPending;
    @DatabaseField
    int popupNpwpAuthenticationReject;

    @DatabaseField
    int popupBussinessAuthentication;
    
    @DatabaseField
    int showVerifiedPopUp;

    public int getShowVerifiedPopUp() {
        return showVerifiedPopUp;
    }

    public void setShowVerifiedPopUp(int showVerifiedPopUp) {
        this.showVerifiedPopUp = showVerifiedPopUp;
    }

    public int getPopupBussinessAuthentication() {
        return popupBussinessAuthentication;
    }

    public void setPopupBussinessAuthentication(int popupBussinessAuthentication) {
        this.popupBussinessAuthentication = popupBussinessAuthentication;
    }

    public int getMatchBlacklist() {
        return matchBlacklist;
    }

    public int getPopupNpwpAuthenticationReject() {
        return popupNpwpAuthenticationReject;
    }

    public void setPopupNpwpAuthenticationReject(int popupNpwpAuthenticationReject) {
        this.popupNpwpAuthenticationReject = popupNpwpAuthenticationReject;
    }

    public int getPopupNpwpAuthenticationPending() {
        return popupNpwpAuthenticationPending;
    }

    public void setPopupNpwpAuthenticationPending(int popupNpwpAuthenticationPending) {
        this.popupNpwpAuthenticationPending = popupNpwpAuthenticationPending;
    }

    public int getPopupNpwpAuthentication() {
        return popupNpwpAuthentication;
    }

    public void setPopupNpwpAuthentication(int popupNpwpAuthentication) {
        this.popupNpwpAuthentication = popupNpwpAuthentication;
    }

    /**
     * Returns the raw value, so an unset npwpWhatsAppInfo is null, unlike getWhatsAppInfo, which
     * maps null to "".
     */
    public String getNpwpWhatsAppInfo() {
        return npwpWhatsAppInfo;
    }

    public void setNpwpWhatsAppInfo(String npwpWhatsAppInfo) {
        this.npwpWhatsAppInfo = npwpWhatsAppInfo;
    }

    public void setMatchBlacklist(int matchBlacklist) {
        this.matchBlacklist = matchBlacklist;
    }

    public int getPopupKtpAuthenticationPending() {
        return popupKtpAuthenticationPending;
    }

    public void setPopupKtpAuthenticationPending(int popupKtpAuthenticationPending) {
        this.popupKtpAuthenticationPending = popupKtpAuthenticationPending;
    }

    public String getWhatsAppInfo() {
        return null == whatsAppInfo ? "" : whatsAppInfo;
    }

    public void setWhatsAppInfo(String whatsAppInfo) {
        this.whatsAppInfo = whatsAppInfo;
    }

    public int getPopupKtpAuthenticationReject() {
        return popupKtpAuthenticationReject;
    }

    public void setPopupKtpAuthenticationReject(int popupKtpAuthenticationReject) {
        this.popupKtpAuthenticationReject = popupKtpAuthenticationReject;
    }

    public int getPopupKtpAuthentication() {
        return popupKtpAuthentication;
    }

    public void setPopupKtpAuthentication(int popupKtpAuthentication) {
        this.popupKtpAuthentication = popupKtpAuthentication;
    }

    public int getNewAgent() {
        return newAgent;
    }

    public void setNewAgent(int newAgent) {
        this.newAgent = newAgent;
    }


    public String getAccountId() {
        return accountId;
    }

    /**
     * Changing the id makes a later save address a different row.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getGiveBonus() {
        return giveBonus;
    }

    public void setGiveBonus(int giveBonus) {
        this.giveBonus = giveBonus;
    }

    public int getPopup() {
        return popup;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }
}
