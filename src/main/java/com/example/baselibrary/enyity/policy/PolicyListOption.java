/*
 * Describes one action offered for a policy in a list, holding its type code and a display label.
 * The label is looked up from Android string resources when the option is built.
 */
package com.example.baselibrary.enyity.policy;

import android.content.Context;

import com.example.baselibrary.R;

public class PolicyListOption {

    private String optionName;
    private int optionType;

    /**
     * Only COPY_ORDER and DELETE receive a label. Any other optionType leaves optionName null
     * until setOptionName is called.
     */
    public PolicyListOption(Context context, int optionType) {
        this.optionType = optionType;
        if (optionType == COPY_ORDER) {
            setOptionName(context.getString(R.string.pd_title_op_record));
        } else if (optionType == DELETE) {
            setOptionName(context.getString(R.string.str_delete_policy));
        }
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    /**
     * The two type codes the constructor recognises.
     */
    public final static int COPY_ORDER = 1;
    public final static int DELETE = 2;


}
