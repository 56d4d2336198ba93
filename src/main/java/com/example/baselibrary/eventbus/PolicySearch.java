package com.example.baselibrary.eventbus;

import java.io.Serializable;

/**
 * A Serializable carrier for a type value and a status value, with the accepted values declared as
 * string constants. CANCELLED joins three codes with commas in a single string, so one status
 * value covers all three codes.
 */
public class PolicySearch implements Serializable {

    public static final String ALL_STATUS="";
    public static final String PAY_NOW="1";
    public static final String QUOTE="101";
    public static final String PENDING="102";
    public static final String INACTIVE="103";
    public static final String ACTIVE="104";
    public static final String EXPIRED="105";
    public static final String CANCELLED="106,108,109";
    public static final String DECLINED="107";

    public static final String NORMAL="";
    public static final String OTHERS="other";
    public static final String BACKDOOR_ENDORSEMENT="backdoorEndorsement";
    public static final String ENDORSEMENT="endorsement";
    public static final String MANUAL="manual";
    public static final String UNPAID="999";


    /**
     * Both fields stay null until their setters run, and the getters then return null rather than
     * any of the constants above.
     */
    private String type;
    private String status;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



}
