/*
 * Opens the badge screen for a logged-in agent, waits for the member info, and checks its credit,
 * next-level and protection lines against formatted string resources. It then follows the credit
 * history row to the experience flow and checks that screen's header and first row.
 */
package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import harness.App;

/** The membership badge and the experience that grew it. */
@RunWith(RobolectricTestRunner.class)
public class BadgeTest {

    @Test
    public void theBadgeShowsTheExperienceAndItsHistory() {
        Screens.loggedIn();
        Activity badge = App.route("/app/ActivityFuseBadge");
        // The member info arrives after the screen opens, so every later check waits until the
        // experience reads 1200.
        App.waitFor("the member info", () -> ((TextView) App.view(badge, "tv_experience")).getText().toString().equals("1200"));
        assertEquals("Credit", Screens.labelOf(App.view(badge, "tv_experience")));
        assertEquals(badge.getString(R.string.next_credit, 4999), ((TextView) App.view(badge, "tv_next_credit")).getText().toString());
        // 10 paid orders reach the next level, 4 are paid; the level reached 40 days ago keeps 90 days
        assertEquals(badge.getString(R.string.to_grow, 6, badge.getString(R.string.silver_s)),
                ((TextView) App.view(badge, "tv_remain")).getText().toString());
        // 50 is the 90 protected days less the 40 already passed, just as the 6 above is 10 paid
        // orders less 4.
        assertEquals(badge.getString(R.string.protect_days, 50), ((TextView) App.view(badge, "tv_protect_days")).getText().toString());
        assertFalse("the credit shows once", App.view(badge, "tv_experience_left").isShown());

        App.tap(App.view(badge, "rl_cre_his"));
        Activity history = App.next();
        assertEquals(history.getString(R.string.experience2, history.getString(R.string.bronze_s), 1200, 4999),
                ((TextView) App.view(history, "tv_total_point")).getText().toString());
        RecyclerView rows = (RecyclerView) App.view(history, "frg_datalist_xrcv");
        // The row count alone is not enough: the first row is read below, so at least one child
        // must be laid out.
        App.waitFor("the experience flow", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2
                && rows.getChildCount() > 0);
        // A time showing 1970 would mean the row's timestamp was read as zero.
        assertFalse(((TextView) rows.getChildAt(0).findViewById(R.id.bonus_his_tv_bonustime)).getText().toString().contains("1970"));
    }
}
