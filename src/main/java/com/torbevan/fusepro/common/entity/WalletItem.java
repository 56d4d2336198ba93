/*
 * Describes one wallet plugin entry: a type code, an enabled status, a display name, an icon URL
 * and an external URL. The type codes are the string constants below. The Context constructor
 * fills the name from Android string resources picked by type, while the no-arg constructor leaves
 * every field unset for a setter-based fill. isOutLink and isAvailable read type and status, and
 * toString yields the name.
 */
package com.torbevan.fusepro.common.entity;

import android.content.Context;

import com.torbevan.fusepro.R;

import java.io.Serializable;

/**
 * 钱包插件实体
 */
public class WalletItem implements Serializable {


    /**
     * 佣金转换成点（BONUS_WITHDRAW）
     * 点转换佣金（FP_EX_CHANGE）
     * 充值电话费（PULSA）
     * 缴电费（PLN）
     * 缴电信费（TELKOM）
     * 缴水费 （PDAM ）
     * BPJS （BPJS）
     */
    //外链
    public static final String OUT_LINK = "00";
    /**
     * Type codes are compared with String equality in the switch below, so the exact text,
     * including leading zeros, must match.
     */
    public static final String BONUS_WITHDRAW = "11";
    public static final String FP_EX_CHANGE = "12";
    public static final String PULSA = "13";
    public static final String TELKOM = "14";
    public static final String PDAM = "15";
    public static final String PLN = "16";
    public static final String BPJS = "17";

    //YesDoc配置
    public static final String YES_DOC = "18";

    /**
     * Only 1 makes isAvailable true. Any other value, including the default 0, reads as disabled.
     */
    private int status;//是否启用 1:启用 0:不启用
    private String type;//类型
    private String name;//名称
    private String iconUrl;//icon网址
    private String externalUrl;//外链网址

    public WalletItem() {
    }

    public WalletItem(Context context, String type) {
        // type is stored before the name lookup. The name is derived from the argument, not
        // re-read from the field.
        this.type = type;
        setName(getNameByType(context, type));
    }

    public String getNameByType(Context context, String type) {
        // A null type skips the switch, because switching on a null String would throw.
        if (type != null) {
            // OUT_LINK and YES_DOC have no case here, so they fall through to "" like any unknown
            // code.
            switch (type) {
                case WalletItem.BONUS_WITHDRAW:
                    return context.getString(R.string.my_wallet_withdraw);
                case WalletItem.FP_EX_CHANGE:
                    return context.getString(R.string.my_wallet_fp_exchange);
                case WalletItem.PULSA:
                    return context.getString(R.string.pulsa);
                case WalletItem.TELKOM:
                    return context.getString(R.string.telkom);
                case WalletItem.PDAM:
                    return context.getString(R.string.pdam);
                case WalletItem.PLN:
                    return context.getString(R.string.pln);
                case WalletItem.BPJS:
                    return context.getString(R.string.bpjs);
            }
        }
        // Reached for null or unmatched types, so the constructor then stores an empty name rather
        // than null.
        return "";
    }

    @Override
    public String toString() {
        // Returns the raw name, which is null for an item built with the no-arg constructor whose
        // name was never set.
        return name;
    }

    public boolean isOutLink() {
        // The null check comes first, so an unset type reads as not an outside link instead of
        // throwing.
        return type != null && type.equals(OUT_LINK);
    }

    public boolean isAvailable() {
        return status == 1;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
