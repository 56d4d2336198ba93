/*
 * Holds occupation and location lists of OccLocInfoItemBean entries; both getters replace null
 * with a new empty list.
 */
package com.torbevan.fusepro.common.json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OccLocInfoBean implements Serializable {
    private List<OccLocInfoItemBean> occupationInfo;
    private List<OccLocInfoItemBean> locationInfo;

    public List<OccLocInfoItemBean> getOccupationInfo() {
        // The empty list is created fresh on each call and is not stored, so adding to it does not
        // change this bean; use the setter instead.
        return occupationInfo==null?new ArrayList<>():occupationInfo;
    }

    public void setOccupationInfo(List<OccLocInfoItemBean> occupationInfo) {
        this.occupationInfo = occupationInfo;
    }

    public List<OccLocInfoItemBean> getLocationInfo() {
        return locationInfo==null?new ArrayList<>():locationInfo;
    }

    public void setLocationInfo(List<OccLocInfoItemBean> locationInfo) {
        this.locationInfo = locationInfo;
    }
}
