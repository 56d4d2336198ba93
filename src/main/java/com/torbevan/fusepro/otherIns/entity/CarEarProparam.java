/*
 * Holds the form values for one product type on top of the shared fields of OherProParam. The
 * two-argument constructor fills policy type and product name through inherited setters. Every
 * field is a plain get/set pair. Only the time-schedule path getter replaces null, so the other
 * getters can still return null.
 */
package com.torbevan.fusepro.otherIns.entity;

import java.util.List;

public class CarEarProparam extends OherProParam {
    private String contractorName;
    private String otherDocumentAffixId;
    /**
     * Other documents carry a list of paths, unlike the single time-schedule path string. The
     * getter hands this list back as stored, null included.
     */
    private List<String> otherDocumentAffixIdPath;
    private String tcvTsi;
    private String timeScheduleAffixId;
    private String timeScheduleAffixIdPath;

    public CarEarProparam() {
    }

    public CarEarProparam(String policyType, String productName) {
        setPolicyType(policyType);
        setProductName(productName);
    }

    /**
     * A path that was never set reads as an empty string, not null, so callers can concatenate or
     * compare it without a null check.
     */
    public String getTimeScheduleAffixIdPath() {
        if (timeScheduleAffixIdPath == null) {
            return "";
        }
        return timeScheduleAffixIdPath;
    }

    public void setTimeScheduleAffixIdPath(String timeScheduleAffixIdPath) {
        this.timeScheduleAffixIdPath = timeScheduleAffixIdPath;
    }

    public List<String> getOtherDocumentAffixIdPath() {
        return otherDocumentAffixIdPath;
    }

    public void setOtherDocumentAffixIdPath(List<String> otherDocumentAffixIdPath) {
        this.otherDocumentAffixIdPath = otherDocumentAffixIdPath;
    }

    public String getContractorName() {
        return contractorName;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public String getTcvTsi() {
        return tcvTsi;
    }

    public void setTcvTsi(String tcvTsi) {
        this.tcvTsi = tcvTsi;
    }

    public String getTimeScheduleAffixId() {
        return timeScheduleAffixId;
    }

    public void setTimeScheduleAffixId(String timeScheduleAffixId) {
        this.timeScheduleAffixId = timeScheduleAffixId;
    }

    public String getOtherDocumentAffixId() {
        return otherDocumentAffixId;
    }

    public void setOtherDocumentAffixId(String otherDocumentAffixId) {
        this.otherDocumentAffixId = otherDocumentAffixId;
    }
}
