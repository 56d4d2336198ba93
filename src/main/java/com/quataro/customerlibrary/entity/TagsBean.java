/*
 * Groups a list of LabelBean entries with two int values that are stored independently of that
 * list.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class TagsBean implements Serializable {
    private int agentTagUpper;
    private int policyExternalUpper;
    /**
     * Null until setTags is called; the getter returns the stored reference, so later changes to
     * that list show through this object.
     */
    private List<LabelBean> tags;

    public int getAgentTagUpper() {
        return agentTagUpper;
    }

    public void setAgentTagUpper(int agentTagUpper) {
        this.agentTagUpper = agentTagUpper;
    }

    public int getPolicyExternalUpper() {
        return policyExternalUpper;
    }

    public void setPolicyExternalUpper(int policyExternalUpper) {
        this.policyExternalUpper = policyExternalUpper;
    }

    public List<LabelBean> getTags() {
        return tags;
    }

    public void setTags(List<LabelBean> tags) {
        this.tags = tags;
    }
}
