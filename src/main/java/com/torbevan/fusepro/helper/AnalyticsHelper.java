/*
 * Keeps one lazily created helper whose sendEvent logs an Event to Firebase Analytics with no
 * parameters.
 */
package com.torbevan.fusepro.helper;

import com.example.ktbaselibrary.KtBaseApplications;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's click events to Firebase Analytics under the event's name.
 */
public class AnalyticsHelper {
    /**
     * name() of the constant is the logged event name, so renaming a constant changes the name
     * recorded in Analytics.
     */
    public enum Event {
        kAnalyticsClickedDownlineListItem,
        kAnalyticsClickedDownlineListItemDownlinePolicy,
        kAnalyticsClickedDownlineListItemOwnerPolicy,
        kAnalyticsClickedMyAccountBadge,
        kAnalyticsClickedMyAccountChangeProfile,
        kAnalyticsClickedMyAccountDownline,
        kAnalyticsClickedMyAccountInviteFriend,
        kAnalyticsClickedMyAccountLogout,
        kAnalyticsClickedMyAccountRenewPolicy,
        kAnalyticsClickedMyAccountSetting,
        kAnalyticsClickedMyAccountWallet,
        kAnalyticsClickedPolicyDetailCopy,
        kAnalyticsClickedPolicyDetailEdit,
        kAnalyticsClickedPolicyDetailSubmit,
        kAnalyticsClickedTransactionHistoryList,
        kAnalyticsClickedTransactionWithdraw,
        kAnalyticsClickedTransactionWithdrawList,
        kAnalyticsPolicyClickedCategoryCar,
        kAnalyticsPolicyClickedCategoryGeneral,
        kAnalyticsPolicyClickedCategoryMotor,
        kAnalyticsPolicyClickedCategoryTravel,
        kAnalyticsPolicyClickedViewDetail
    }

    private static AnalyticsHelper instance;

    /**
     * Synchronized, so two threads calling this for the first time at once still end up sharing
     * one instance.
     */
    public static synchronized AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    public void sendEvent(Event event) {
        // The FirebaseAnalytics instance is looked up with the application context on every call.
        // Passing null sends the event name alone.
        FirebaseAnalytics.getInstance(KtBaseApplications.INSTANCE).logEvent(event.name(), null);
    }
}
