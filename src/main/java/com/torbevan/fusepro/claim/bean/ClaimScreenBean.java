/*
 * Carries a claim list query made of a query string, a claim status held as a String rather than
 * an int, and a flag, on top of whatever BasePage holds.
 */
package com.torbevan.fusepro.claim.bean;

import com.example.baselibrary.utils.BasePage;

import java.io.Serializable;

public class ClaimScreenBean extends BasePage  implements Serializable {

    String blurryQuery;
    public String getBlurryQuery() {
        return blurryQuery;
    }

    public void setBlurryQuery(String blurryQuery) {
        this.blurryQuery = blurryQuery;
    }
    String claimStatus;
    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }
    /**
     * Starts as true, so a new instance carries true until setQueryCotFlag changes it.
     */
    boolean queryCotFlag =true;
    public boolean getQueryCotFlag() {
        return queryCotFlag;
    }

    public void setQueryCotFlag(boolean queryCotFlag) {
        this.queryCotFlag = queryCotFlag;
    }
}
