/*
 * Opens the downline from an inbox message, checks the totals and the one recruited agent, then
 * calls that agent and opens the agent's policy list. The call needs the phone permission, so the
 * test allows it and skips other started intents until it reaches the dial.
 */
package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import harness.App;

/** The agents the agent recruited, their totals and their policies, opened from the inbox. */
@RunWith(RobolectricTestRunner.class)
public class DownlineTest {

    @Test
    public void theDownlineAndItsPoliciesAreListed() {
        Screens.loggedIn();
        // The message titled "Your team grew" is the one that opens the downline screen.
        Screens.fromInbox("Your team grew");
        Activity downline = App.next();
        RecyclerView agents = (RecyclerView) App.view(downline, "frg_datalist_xrcv");
        // The list and the top total fill in separately, so the wait needs both.
        App.waitFor("the downline", () -> agents.getAdapter() != null && agents.getAdapter().getItemCount() == 1
                && ((TextView) App.view(downline, "downline_tv_toptotal")).getText().length() > 0);
        assertEquals("1", ((TextView) App.view(downline, "withdraw_tv_saldo_bonus")).getText().toString());
        // The total is shown with a dot between the thousands.
        assertEquals("20.000", ((TextView) App.view(downline, "downline_tv_toptotal")).getText().toString());
        View row = Screens.row(agents, 0);
        assertEquals("New Agent", ((TextView) row.findViewById(R.id.down_tv_name)).getText().toString());
        // the agent's contact: called once the phone permission is allowed
        App.tap(row.findViewById(R.id.down_tv_name));
        App.waitFor("the contact", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", Screens.seen(BuySteps.dialog().findViewById(R.id.tv_email))); // the agent gave none
        BuySteps.tapText(BuySteps.dialog(), "Call");
        App.allow(downline);
        Intent dial;
        // Intents of other actions that were started before the dial are taken and skipped.
        do {
            dial = App.nextIntent();
        } while (!Intent.ACTION_DIAL.equals(dial.getAction()));
        // The dialled number is 62 followed by 81311112222.
        assertEquals("tel:6281311112222", dial.getDataString());

        // Tapping the agent's own policy count opens that agent's policies.
        App.tap(row.findViewById(R.id.down_tv_own_policynum));
        Activity policies = App.next();
        App.waitFor("the downline's policies", () -> {
            for (Fragment f : ((FragmentActivity) policies).getSupportFragmentManager().getFragments()) {
                // A fragment's view can be null before it is created, so the list is looked up
                // only when a view exists.
                RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.frg_datalist_xrcv);
                // Only the policy list fragment counts, and only once it shows its one policy.
                if (f.getClass().getSimpleName().equals("FragmentDownLineFusePolicyList") && list != null
                        && list.getAdapter() != null && list.getAdapter().getItemCount() == 1) {
                    return true;
                }
            }
            return false;
        });
    }
}
