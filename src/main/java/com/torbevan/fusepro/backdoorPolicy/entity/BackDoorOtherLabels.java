package com.torbevan.fusepro.backdoorPolicy.entity;

/**
 * A free label of an "Other" backdoor policy, shown as a name / value row.
 */
public class BackDoorOtherLabels {
    private String labelName;
    private String labelValue;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }
}
