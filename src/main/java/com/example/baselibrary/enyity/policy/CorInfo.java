/*
 * Holds correspondence contact details plus a tracking choice, which is exposed both as the raw
 * int isTrack and as the boolean isNeedTracking.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;

public class CorInfo implements Serializable {
    private String corresAddress;
    private String corresName;
    private String corresNumber;
    private int isTrack;
    /**
     * Kept separate from corresAddress, so setting one never changes the other.
     */
    private String trackAddress;

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    /**
     * True only when isTrack is 1; the default 0, or any other value such as 2, reads as no
     * tracking.
     */
    public boolean isNeedTracking() {
        return isTrack==1;
    }

    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public String getCorresAddress() {
        return corresAddress;
    }

    public void setCorresAddress(String corresAddress) {
        this.corresAddress = corresAddress;
    }

    public String getCorresName() {
        return corresName;
    }

    public void setCorresName(String corresName) {
        this.corresName = corresName;
    }

    public String getCorresNumber() {
        return corresNumber;
    }

    public void setCorresNumber(String corresNumber) {
        this.corresNumber = corresNumber;
    }
}
