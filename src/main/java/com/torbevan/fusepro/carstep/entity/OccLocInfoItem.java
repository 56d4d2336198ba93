/*
 * Bean for one occupation or location entry with a value, an id and other text. An id of "-1"
 * marks the special "other" entry, which the static factory creates and isOtherItem detects.
 */
package com.torbevan.fusepro.carstep.entity;

import android.content.Context;

import com.alibaba.fastjson.annotation.JSONField;
import com.torbevan.fusepro.R;

import java.io.Serializable;

/**
 * 职业或住址列表的Item数据
 */
public class OccLocInfoItem implements Serializable {
    private String value;
    private String id;
    private String other;

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * 创建一个“其他”项
     */
    public static OccLocInfoItem getOther(Context context) {
        // This static factory only shares its name with the instance getter. It builds a new item
        // with id "-1" and a value from R.string.item_other, and leaves its other field null.
        OccLocInfoItem other = new OccLocInfoItem();
        other.setId("-1");
        other.setValue(context.getString(R.string.item_other));
        return other;
    }

    /**
     * 判断是否为“其他”项
     */
    @JSONField(serialize = false)
    public boolean isOtherItem() {
        // The null check makes items without an id count as ordinary. The JSONField annotation
        // stops fastjson from writing an otherItem property.
        if (id != null && id.equals("-1"))
            return true;
        else
            return false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
