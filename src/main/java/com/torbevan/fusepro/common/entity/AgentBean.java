/*
 * Holds an agent's account totals as raw long values and exposes three of them to Android data
 * binding as display strings. Each @Bindable getter runs its field through
 * TextUtil.addCommaForAmount on every call. The setters only store the value and call no
 * notifyPropertyChanged, so a bound view shows a new value only after it rebinds or something else
 * notifies it.
 */
package com.torbevan.fusepro.common.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;

public class AgentBean extends BaseObservable implements Serializable {
    /**
     * yearMonthAmount is not bindable and its getter returns the raw long without formatting,
     * unlike the three fields below.
     */
    private long yearMonthAmount;

    public long getYearMonthAmount() {
        return yearMonthAmount;
    }

    public void setYearMonthAmount(long yearMonthAmount) {
        this.yearMonthAmount = yearMonthAmount;
    }

    /**
     * 用户账户金额
     */
    private long agentBonus;
    /**
     * 用户账户点数
     */
    private long agentFusePoint;
    private long yearMonthPoint;
    @Bindable
    public String getAgentBonus() {
        // agentBonus is turned into a decimal string first, while getAgentFusePoint passes its
        // long straight to an addCommaForAmount overload, so the two go through different
        // overloads.
        return TextUtil.addCommaForAmount(String.valueOf(agentBonus));
    }

    public void setAgentBonus(long agentBonus) {
        this.agentBonus = agentBonus;
    }
    @Bindable
    public String getAgentFusePoint() {
        return TextUtil.addCommaForAmount(agentFusePoint);
    }

    public void setAgentFusePoint(long agentFusePoint) {
        this.agentFusePoint = agentFusePoint;
    }
    @Bindable
    public String getYearMonthPoint() {
        return TextUtil.addCommaForAmount(String.valueOf(yearMonthPoint));
    }

    public void setYearMonthPoint(long yearMonthPoint) {
        this.yearMonthPoint = yearMonthPoint;
    }
}
