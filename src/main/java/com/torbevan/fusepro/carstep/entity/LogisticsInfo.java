package com.torbevan.fusepro.carstep.entity;

import java.util.List;

/**
 * Plain bean pairing a delivered flag with a manifest list of CirculationInfo. The manifest stays
 * null until set, and its getter returns null in that case.
 */
public class LogisticsInfo {
    private boolean delivered;
    private List<CirculationInfo> manifest;

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public List<CirculationInfo> getManifest() {
        return manifest;
    }

    public void setManifest(List<CirculationInfo> manifest) {
        this.manifest = manifest;
    }
}
