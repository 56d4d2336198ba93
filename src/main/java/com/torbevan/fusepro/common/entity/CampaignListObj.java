/*
 * Holds one page of campaigns: the rows of this page and the total count over all pages. Comparing
 * the rows loaded so far with total tells whether more pages remain. Each campaign is a nested
 * serializable holder.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of campaigns.
 */
public class CampaignListObj implements Serializable {
    /**
     * Starts null and is never replaced by an empty list here, so readers of getRows must handle
     * null.
     */
    private List<Campaign> rows;
    /**
     * This is the count of all campaigns, not of this page's rows, and it stays 0 until set.
     */
    private int total;

    public List<Campaign> getRows() {
        return rows;
    }

    public void setRows(List<Campaign> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Because it is static and Serializable, a single campaign can go into a Bundle or Intent
     * extra on its own, without its page.
     */
    public static class Campaign implements Serializable {
        private String campaignName;
        private String mechanismPicture;
        private String mechanismLink;
        /**
         * The start and end times are kept as the text received; nothing here parses them or
         * checks their order.
         */
        private String mechanismStartTime;
        private String mechanismEndTime;
        /**
         * This is an int rather than a boolean, and nothing in this class interprets its values.
         */
        private int mechanismEndless;
        private String mechanismStatus;

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getMechanismPicture() {
            return mechanismPicture;
        }

        public void setMechanismPicture(String mechanismPicture) {
            this.mechanismPicture = mechanismPicture;
        }

        public String getMechanismLink() {
            return mechanismLink;
        }

        public void setMechanismLink(String mechanismLink) {
            this.mechanismLink = mechanismLink;
        }

        public String getMechanismStartTime() {
            return mechanismStartTime;
        }

        public void setMechanismStartTime(String mechanismStartTime) {
            this.mechanismStartTime = mechanismStartTime;
        }

        public String getMechanismEndTime() {
            return mechanismEndTime;
        }

        public void setMechanismEndTime(String mechanismEndTime) {
            this.mechanismEndTime = mechanismEndTime;
        }

        public int getMechanismEndless() {
            return mechanismEndless;
        }

        public void setMechanismEndless(int mechanismEndless) {
            this.mechanismEndless = mechanismEndless;
        }

        public String getMechanismStatus() {
            return mechanismStatus;
        }

        public void setMechanismStatus(String mechanismStatus) {
            this.mechanismStatus = mechanismStatus;
        }
    }
}
