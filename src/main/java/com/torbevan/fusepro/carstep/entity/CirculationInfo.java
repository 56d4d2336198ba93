/*
 * Holds one delivery step as three strings, and nothing here parses or checks them.
 */
package com.torbevan.fusepro.carstep.entity;

/**
 * One step of the printed policy's delivery (track/list manifest): its date, time and description.
 */
public class CirculationInfo {

    /**
     * Date and time are kept as separate unparsed strings, so ordering steps by them needs both
     * fields and their format.
     */
    private String manifestDate;
    private String manifestTime;
    private String manifestDescription;

    public String getManifestDate() {
        return manifestDate;
    }

    public void setManifestDate(String manifestDate) {
        this.manifestDate = manifestDate;
    }

    public String getManifestTime() {
        return manifestTime;
    }

    public void setManifestTime(String manifestTime) {
        this.manifestTime = manifestTime;
    }

    public String getManifestDescription() {
        return manifestDescription;
    }

    public void setManifestDescription(String manifestDescription) {
        this.manifestDescription = manifestDescription;
    }
}
