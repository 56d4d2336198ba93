/*
 * Tests the Dart-routed inbox and the staff hub's older inbox. On the new inbox, the all and
 * unread tabs are fragments found by tag, and a message's "more" opens its target. Reading one
 * message, or all of them, sends the read marks that BackendStub records, after which the unread
 * list is refreshed. On the staff hub, the all and unread buttons are checked for readable and
 * distinct fills. A message without jump keys opens nothing, and the promotions tab shows its own
 * item.
 */
package com.torbevan.fusepro.common;

import static com.torbevan.fusepro.Screens.inboxTab;
import static com.torbevan.fusepro.Screens.more;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.MytitleBar;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.fragment.FragmentMyInbox;
import com.torbevan.fusepro.common.fragment.FragmentNewInbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import harness.App;

/** The inbox, opened by Dart's route; each message opens its target. Also the older inbox of the staff hub. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @Test
    public void messagesAreListedAndOpenTheirTarget() {
        App.login();
        Activity inbox = App.route("/inBox/NewInbox");
        assertEquals("Inbox", ((MytitleBar) App.view(inbox, "mytitle")).getTitile());
        FragmentNewInbox all = inboxTab(inbox, "0");
        FragmentNewInbox unread = inboxTab(inbox, "1");
        // The stub holds six messages, three of them unread.
        App.waitFor("the messages", () -> all.getAdapter().getData().size() == 6 && unread.getAdapter().getData().size() == 3);
        assertEquals("Policy issued", all.getAdapter().getData().get(0).getTitle());
        assertEquals("6 messages", ((TextView) all.getView().findViewById(R.id.ftvMsgNum)).getText().toString());

        more(all, "News of the month");
        Intent page = App.nextIntent();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // A news message's target is a web address, started as a view intent.
        assertEquals("https://news.example/may", page.getDataString());
        App.waitFor("the message marked read", () -> !BackendStub.received("/Inbox/update").isEmpty());
        // Opening the message marks it read by its box id.
        assertEquals("IB1002", BackendStub.received("/Inbox/update").get(0).field("boxId"));

        // After a refresh, three unread less the one just read leaves two.
        unread.refreshList();
        App.waitFor("the unread list without it", () -> unread.getAdapter().getData().size() == 2);

        // a promotion opens its page, with the time it was sent
        more(all, "Double points in May");
        Activity promotion = App.next();
        assertEquals("ActivityPromotionDetail", promotion.getClass().getSimpleName());
        assertEquals("Double points in May", ((TextView) App.view(promotion, "tv_title")).getText().toString());
        assertEquals("03/05/2024 09:00:00", ((TextView) App.view(promotion, "tv_time")).getText().toString());
    }

    @Test
    public void allMessagesAreMarkedRead() {
        App.login();
        Activity inbox = App.route("/inBox/NewInbox");
        FragmentNewInbox unread = inboxTab(inbox, "1");
        // The unread tab is chosen before its list is read.
        Screens.tap(inbox, "ftvUnread");
        App.waitFor("the unread messages", () -> unread.getAdapter().getData().size() == 3);
        App.tap(unread.getView().findViewById(R.id.ivAlreadyRead));
        // The confirm dialog lives in the unread fragment's own child fragment manager, under the
        // tag "FragmentNewInbox".
        Screens.tap(Screens.dialogFragment(unread.getChildFragmentManager(), "FragmentNewInbox"), "rmSubmit");
        App.waitFor("the unread list emptied", () -> unread.getAdapter().getData().isEmpty());
        assertEquals("0", BackendStub.received("/NewInbox/allread").get(0).field("infoType"));
    }

    @Test
    public void aCancelledOrderOnlySaysSo() {
        App.login();
        FragmentNewInbox all = inboxTab(App.route("/inBox/NewInbox"), "0");
        App.waitFor("the messages", () -> all.getAdapter().getData().size() == 6);
        more(all, "Policy cancelled");
        assertEquals("This order was cancelled", ShadowToast.getTextOfLatestToast());
        // Every remaining started activity is drained; permission requests may be among them, but
        // any other would be a page opened by the cancelled order.
        for (Intent started; (started = shadowOf(App.app()).getNextStartedActivity()) != null; ) {
            assertEquals("no page opens", "android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
    }

    @Test
    public void theStaffHubsInboxListsTheMessagesAndOnItsTabThePromotions() {
        App.login("81355550004", "Owner1234");
        Activity hub = App.route("/fusepro/NewNaveStaffActivity");
        App.tap(App.view(hub, "ivMsg"));
        Activity inbox = App.next();
        BuySteps.showing(BuySteps.root(inbox), "Staff sale");
        // Before anything is read, no list shows the empty text.
        assertEquals(0, BuySteps.times(BuySteps.root(inbox), "No data yet"));
        // the chosen list reads on its own background: All, then Unread
        Fragment lists = Screens.fragments(inbox, FragmentMyInbox.class).get(0).getChildFragmentManager().getFragments().get(0);
        RadioButton all = lists.getView().findViewById(R.id.rb_left);
        RadioButton unread = lists.getView().findViewById(R.id.rb_right);
        chosen(all, unread);
        // a message that came without its jump keys opens nothing
        Fragment allList = lists.getChildFragmentManager().findFragmentByTag("0");
        App.tap(Screens.row((RecyclerView) allList.getView().findViewById(R.id.frg_datalist_xrcv), R.id.tv_inboxtitle, "Product inquiry"));
        // App.next with 1000 returns null here because no screen comes.
        assertNull("nothing opens", App.next(1000));
        App.tap(unread);
        chosen(unread, all);
        // read all, the unread list is empty and says so once
        App.tick();
        Fragment unreadList = lists.getChildFragmentManager().findFragmentByTag("1");
        App.tap(unreadList.getView().findViewById(R.id.fl_checkall));
        Screens.tap(Screens.dialogFragment(unreadList.getChildFragmentManager(), "GeneralMsgDialog"), "rmSubmit");
        App.waitFor("the empty unread list", () -> BuySteps.times(BuySteps.root(inbox), "No data yet") == 1);

        App.tap(((TabLayout) App.view(inbox, "tab_nav")).getTabAt(1).view);
        // Tab 1 switches the pager to the promotions page.
        assertEquals(1, ((ViewPager) App.view(inbox, "vp_claim")).getCurrentItem());
        BuySteps.showing(BuySteps.root(inbox), "Team bonus week");
    }

    /**
     * Each button's text must stand out from its own fill with a contrast ratio of at least 3,
     * where identical colours give 1 and black on white gives 21. The two fills must also differ,
     * so the chosen button can be told apart.
     */
    private static void chosen(TextView chosen, TextView other) {
        assertTrue(ColorUtils.calculateContrast(chosen.getCurrentTextColor(), fill(chosen)) >= 3);
        assertTrue(ColorUtils.calculateContrast(other.getCurrentTextColor(), fill(other)) >= 3);
        assertNotEquals(fill(chosen), fill(other));
    }

    /**
     * Reads the colour of the background's current state: a ColorDrawable's colour, otherwise a
     * GradientDrawable's default colour; any other drawable fails the cast.
     */
    private static int fill(View button) {
        Drawable d = button.getBackground().getCurrent();
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : ((GradientDrawable) d).getColor().getDefaultColor();
    }
}
