/*
 * Holds one popup option: its id, its icon resource and its display name. The constructor stores
 * the id and picks the icon and the localized name from the id constants. TitleOptionWindow
 * compares the same id values to decide which options send a click event.
 */
package com.example.baselibrary.widget.titleOption;

import android.content.Context;

import com.example.baselibrary.R;

public class TitleOptionsItem {
    private int itemIcon;
    private String itemName;
    private int itemId;

    /**
     * TitleOptionWindow compares some of these ids as literal numbers (2, 3, 5, 8), so changing a
     * value changes which option those checks match.
     */
    public static final int REORDER = 1;
    public static final int REPORT = 2;
    public static final int PROOF = 3;
    public static final int ENDORSEMENT = 4;
    public static final int TRACKING = 5;
    public static final int VIEW_ORIGINAL = 6;
    public static final int VIEW_CURRENT = 7;
    public static final int CLAIM = 8;
    public static final int DETAILS = 9;
    public static final int HEALTH = 10;
    public static final int PAYMENT_PROOF = 11;
    public static final  int  HCP = 12;

    /**
     * The context only resolves string resources, so each name is fixed in the locale current at
     * construction.
     */
    public TitleOptionsItem(Context context, int itemId) {

        setItemId(itemId);

        // Ids without a case, including PAYMENT_PROOF and any value outside 1–12, keep icon 0 and
        // a null name. DETAILS reuses the VIEW_ORIGINAL icon, and HEALTH and HCP share the file
        // icon and differ only by name.
        switch (itemId) {
            case REPORT:
                setItemIcon(R.mipmap.policy_details_popup_report_ic);
                setItemName(context.getString(R.string.pr_title_op_report));
                break;
            case PROOF:
                setItemIcon(R.mipmap.policy_details_popup_proof_ic);
                setItemName(context.getString(R.string.pr_title_op_proof_str));
                break;
            case ENDORSEMENT:
                setItemIcon(R.mipmap.policy_details_popup_endorsement_ic);
                setItemName(context.getString(R.string.car_endor_endorsement));
                break;
            case TRACKING:
                setItemIcon(R.mipmap.policy_details_popup_track_ic);
                setItemName(context.getString(R.string.car_pd_tracking));
                break;
            case CLAIM:
                setItemIcon(R.mipmap.policy_details_popup_claim_ic);
                setItemName(context.getString(R.string.Claim));
                break;

            case REORDER:
                setItemIcon(R.mipmap.policy_details_popup_reorder_ic);
                setItemName(context.getString(R.string.pd_title_op_record));
                break;
            case VIEW_ORIGINAL:
                setItemIcon(R.mipmap.policy_details_popup_orignal_ic);
                setItemName(context.getString(R.string.car_endor_view_original));
                break;
            case VIEW_CURRENT:
                setItemIcon(R.mipmap.policy_details_popup_current_ic);
                setItemName(context.getString(R.string.car_endor_view_endorse));
                break;
            case DETAILS:
                setItemIcon(R.mipmap.policy_details_popup_orignal_ic);
                setItemName(context.getString(R.string.pd_title));
                break;
            case HEALTH:
                setItemIcon(R.drawable.policy_details_get_file_ic);
                setItemName(context.getString(R.string.Get_Product_File));
                break;
            case HCP:
                setItemIcon(R.drawable.policy_details_get_file_ic);
                setItemName(context.getString(R.string.hcp_title));
                break;
        }

    }

    public int getItemIcon() {
        return itemIcon;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * The setters let callers replace the values the constructor chose, for instance to give an
     * unmatched id an icon and a name.
     */
    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
