package com.quataro.customerlibrary.entity;

import android.content.Context;

import com.example.customerlibrary.R;

/**
 * An entry of the customer screens' "+" menu: its type, the icon and the name shown for it.
 * Type 1 adds a customer, 3 scans a business card, 5 merges two customers.
 */
public class LocalPopBean {
    private final int type;
    private final String name;
    private final int resourseId;

    public LocalPopBean(Context context, int type) {
        this.type = type;
        switch (type) {
            case 1:
                name = context.getString(R.string.list_item1);
                resourseId = R.drawable.crm_pop_add;
                break;
            case 3:
                name = context.getString(R.string.list_item3);
                resourseId = R.drawable.crm_pop_card;
                break;
            default:
                name = context.getString(R.string.list_item5);
                resourseId = R.drawable.crm_pop_merge;
                break;
        }
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getResourseId() {
        return resourseId;
    }
}
