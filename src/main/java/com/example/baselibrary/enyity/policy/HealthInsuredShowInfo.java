/*
 * Serializable pair of a qaa string and a list of TabData entries, set and read through plain
 * accessors with no null fallback.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述： 健康险被保人信息
 */

public class HealthInsuredShowInfo implements Serializable {

    private String qaa;
    private List<TabData> listInfo;

    public List<TabData> getListInfo() {
        return listInfo;
    }

    public void setListInfo(List<TabData> listInfo) {
        this.listInfo = listInfo;
    }

    public String getQaa() {
        return qaa;
    }

    public void setQaa(String qaa) {
        this.qaa = qaa;
    }
}
