/*
 * Turns integer status codes into display text by switching on the code and reading the matching
 * string resource from the given Context. Each lookup method starts from "-" and returns it
 * unchanged for any code its switch does not list, so an unknown code yields a placeholder instead
 * of an error. The same code maps to different text in different methods, so callers must pick the
 * method that matches the kind of status they hold. Two boolean helpers test single codes and need
 * no Context.
 */
package com.example.baselibrary.utils;

import android.content.Context;

import com.example.baselibrary.R;

public class StatusUtil {

    /**
     * Only 101, 102 and 103 are mapped. The context is read only inside those cases, so any other
     * code returns "-" without touching it.
     */
    public static String getPayStatusStr(int status, Context context) {
        String payStatus = "-";
        switch (status) {
            case 101:
                payStatus = context.getString(R.string.paystatus_unpaid);
                break;
            case 102:
                payStatus = context.getString(R.string.paystatus_paid);
                break;
            case 103:
                payStatus = context.getString(R.string.paystatus_refund);
                break;
        }
        return payStatus;
    }

    /**
     * Maps 101 to 103 and 105 to 107, each to its own resource. Code 104 has no case, so it yields
     * "-".
     */
    public static String getPayStatusStr2(int status, Context context) {
        String payStatus = "-";
        switch (status) {
            case 101:
                payStatus = context.getString(R.string.Pending);
                break;
            case 102:
                payStatus = context.getString(R.string.Quotation_On_Process);
                break;
            case 103:
                payStatus = context.getString(R.string.Quotation_Released);
                break;
            case 105:
                payStatus = context.getString(R.string.Quotation_Approved);
                break;
            case 106:
                payStatus = context.getString(R.string.other_Closed);
                break;
            case 107:
                payStatus = context.getString(R.string.fuse_need_more_data);
                break;
        }
        return payStatus;
    }

    /**
     * Covers 100 to 103 and 105 to 109, while 104 falls through to "-". Codes 107 and 109 both
     * read claim_Rejected.
     */
    public static String backdoorEndorsmentStatus(int status, Context mActivity) {
        String payStatus = "-";
        switch (status) {
            case 100:
                payStatus = mActivity.getString(R.string.operator_101);
                break;
            case 101:
                payStatus = mActivity.getString(R.string.po_102);
                break;
            case 102:
                payStatus = mActivity.getString(R.string.Reviewing);
                break;
            case 103:
                payStatus = mActivity.getString(R.string.Pending_Payment);
                break;
            case 105:
                payStatus = mActivity.getString(R.string.endorse_status_103);
                break;
            case 106:
                // A fixed literal rather than a resource, so this text is the same in every
                // locale.
                payStatus = "Blacklist";
                break;
            case 107:
                payStatus = mActivity.getString(R.string.claim_Rejected);
                break;
            case 108:
                payStatus = mActivity.getString(R.string.endorse_status_102);
                break;
            case 109:
                payStatus = mActivity.getString(R.string.claim_Rejected);
                break;
        }
        return payStatus;
    }

    /**
     * Covers 101 to 109, each through a po_* resource.
     */
    public static String getPolicyStatusStr(int status, Context context) {
        String policyStatus = "-";
        switch (status) {
            case 101:
                policyStatus = context.getString(R.string.po_101);
                break;
            case 102:
                policyStatus = context.getString(R.string.po_102);
                break;
            case 103:
                policyStatus = context.getString(R.string.po_103);
                break;
            case 104:
                policyStatus = context.getString(R.string.po_104);
                break;
            case 105:
                policyStatus = context.getString(R.string.po_105);
                break;
            // There is no break after 106, so 106 and 109 both read po_106.
            case 106:
            case 109:
                policyStatus = context.getString(R.string.po_106);
                break;
            case 107:
                policyStatus = context.getString(R.string.po_107);
                break;
            case 108:
                policyStatus = context.getString(R.string.po_108);
                break;
        }
        return policyStatus;
    }

    /**
     * True only for 100 and 102. Every other code, including 101, gives false.
     */
    public static boolean showHCPItem(int status) {
        return status == 100 || status == 102;
    }

    /**
     * Unlike getPolicyStatusStr, this also gives text for -1. Codes 101 to 103 and 106 to 108 read
     * their own resources here, while 104, 105 and 109 reuse the po_* strings.
     */
    public static String getPolicyStatusStr2(int status, Context context) {
        String payStatus = "-";
        switch (status) {
            case 101:
                payStatus = context.getString(R.string.othre_policy_Quote);
                break;
            case 102:
                payStatus = context.getString(R.string.other_policy_Pending);
                break;
            case 103:
                payStatus = context.getString(R.string.other_policy_Inactive);
                break;
            case 104:
                payStatus = context.getString(R.string.po_104);
                break;
            case 105:
                payStatus = context.getString(R.string.po_105);
                break;
            case 106:
                payStatus = context.getString(R.string.other_policy_Cancel);
                break;
            case 107:
                payStatus = context.getString(R.string.other_policy_Rejected);
                break;
            case 108:
                payStatus = context.getString(R.string.other_policy_Invalid);
                break;
            case 109:
                payStatus = context.getString(R.string.po_106);
                break;
            case -1:
                payStatus = context.getString(R.string.prolicy_Pay_Now);
                break;
        }
        return payStatus;
    }

    /**
     * True only for 101, the code that getPolicyStatusStr2 maps to othre_policy_Quote.
     */
    public static boolean isQuote(int status) {
        return status == 101;
    }

}
