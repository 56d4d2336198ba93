package com.torbevan.fusepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.google.android.material.tabs.TabLayout;
import com.quataro.customerlibrary.activity.ActivityCustomerManagement;
import com.quataro.customerlibrary.activity.ActivityPolicyReminder;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.fragment.FragmentNewInbox;
import com.torbevan.fusepro.common.json.NewInBoxQuery;
import com.torbevan.fusepro.ownerStaff.fragment.FragmentStaffMine;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendStub;
import harness.App;

/**
 * What the tests do on the app's screens, shared by them: the next screen, taps and typing, rows
 * of lists, dialogs and sheets, and the steps several tests start from (logged in, the wallet and
 * its plug-ins, the withdrawal screen, a tab of the card bag, the inbox and its messages, the staff
 * hub's Me tab, the customer library and its expiring policies, a web page opened from a push and
 * the screens its links open, a policy's detail from the unpaid policies or a push, a property
 * policy's re-order).
 */
public final class Screens {
    private Screens() {
    }

    /**
     * The intent of the screen (class simple name) the app opens, once it does; what it starts on
     * the way (permission requests, the Flutter host, ...) passes by.
     */
    public static Intent opened(String screen) {
        Intent[] found = new Intent[1];
        App.waitFor(screen + " to open", () -> {
            for (Intent i; (i = shadowOf(App.app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + screen)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** No screen opened (permission requests aside). */
    public static void noScreen() {
        for (Intent started; (started = shadowOf(App.app()).getNextStartedActivity()) != null; ) {
            assertNull("no screen opens", started.getComponent());
        }
    }

    /** Taps the screen's shown view with the id name id (once it is shown) and lets the screen settle. */
    public static void tap(Activity screen, String id) {
        App.tap(BuySteps.shown(BuySteps.root(screen), id));
        settle();
    }

    /** Types text into the screen's field id (a form field of the legacy forms: into its input) and lets the screen settle. */
    public static void type(Activity screen, String id, String text) {
        View field = App.view(screen, id);
        ((TextView) (field instanceof TextView ? field : byId(field, "tvInput"))).setText(text);
        settle();
    }

    public static String text(Activity screen, String id) {
        return ((TextView) App.view(screen, id)).getText().toString();
    }

    /** What a text view shows the user: nothing when it isn't shown, else its text, or its hint while the text is empty. */
    public static String seen(View view) {
        TextView shown = (TextView) view;
        CharSequence text = shown.getText().length() > 0 ? shown.getText() : shown.getHint();
        return !view.isShown() || text == null ? "" : text.toString();
    }

    /** What a text field draws: its text as its transformation shows it (a password's dots). */
    public static String drawn(TextView field) {
        return field.getTransformationMethod() == null ? field.getText().toString()
                : field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    /** The password typed into field draws hidden while its toggle reads "Show"; tapped, it draws as typed, the toggle reading "Hide". */
    public static void passwordHidden(Activity screen, String field, String toggle) {
        TextView password = (TextView) App.view(screen, field);
        assertEquals("Show", text(screen, toggle));
        assertNotEquals(password.getText().toString(), drawn(password));
        tap(screen, toggle);
        assertEquals("Hide", text(screen, toggle));
        assertEquals(password.getText().toString(), drawn(password));
    }

    /** Each field's hint says what to type: it does not read the name its label (the view before its row) shows. */
    public static void hintsSayWhatToType(View form, int... fields) {
        for (int id : fields) {
            TextView field = form.findViewById(id);
            View row = field;
            while (((ViewGroup) row.getParent()).indexOfChild(row) == 0) {
                row = (View) row.getParent();
            }
            ViewGroup rows = (ViewGroup) row.getParent();
            String label = ((TextView) rows.getChildAt(rows.indexOfChild(row) - 1)).getText().toString();
            assertNotEquals(label, label.replace("*", "").trim(), String.valueOf(field.getHint()));
        }
    }

    /** The label the user reads beside a value: the shown text just before it in its row. */
    public static String labelOf(View value) {
        ViewGroup row = (ViewGroup) value.getParent();
        View label = row.getChildAt(row.indexOfChild(value) - 1);
        return label instanceof TextView && label.isShown() ? ((TextView) label).getText().toString() : "";
    }

    /** The text of the view id inside a row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Checks that each tab's title reads whole: on one line, not cut. */
    public static void titlesWhole(TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = find(tabs.getTabAt(i).view, TextView.class);
            assertEquals(1, title.getLineCount());
            assertEquals(0, title.getLayout().getEllipsisCount(0));
        }
    }

    /** A view inside a row or window by its id name. */
    public static View byId(View parent, String idName) {
        View view = parent.findViewById(parent.getResources().getIdentifier(idName, "id", App.app().getPackageName()));
        if (view == null) {
            throw new AssertionError("no view " + idName);
        }
        return view;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at position of a list, once the user has swiped the list to it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        App.tick();
        App.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A finger's drag in a list: pressed on from's centre for as long as a long press takes, moved
     * in small steps onto the view onto, a quarter past its centre (the dragged row crosses it), lifted.
     */
    public static void drag(RecyclerView list, View from, View onto) {
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        float toX = onto.getLeft() + onto.getWidth() / 2f, toY = onto.getTop() + onto.getHeight() / 2f;
        toX += Math.signum(toX - x) * onto.getWidth() / 4f;
        toY += Math.signum(toY - y) * onto.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout()));
        for (int step = 1; step <= 20; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 20, y + (toY - y) * step / 20, 0));
            App.tick();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        settle();
    }

    /** The list id of the screen once it shows count rows. */
    public static RecyclerView rows(Activity screen, String id, int count) {
        RecyclerView rows = (RecyclerView) App.view(screen, id);
        App.waitFor(count + " rows of " + id, () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count
                && rows.getChildCount() == count);
        return rows;
    }

    /** The dialog fragment the screen shows under the tag, once it is shown. */
    public static DialogFragment dialogFragment(Activity screen, String tag) {
        return dialogFragment(((FragmentActivity) screen).getSupportFragmentManager(), tag);
    }

    /** The dialog fragment that these fragments (a screen's, or a dialog's own) show under the tag, once it is shown. */
    public static DialogFragment dialogFragment(FragmentManager fragments, String tag) {
        Fragment[] found = new Fragment[1];
        App.waitFor("the dialog " + tag, () -> (found[0] = fragments.findFragmentByTag(tag)) != null
                && (found[0].getView() != null || ((DialogFragment) found[0]).getDialog() != null));
        return (DialogFragment) found[0];
    }

    /** Taps a view of a dialog fragment by its id name and lets the screen settle. */
    public static void tap(DialogFragment dialog, String id) {
        App.tap(byId(dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView(), id));
        settle();
    }

    /** Taps where view is shown, as a finger does: the touch goes to the view itself if it takes clicks, else to the nearest view around it that does. */
    public static void tapOn(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        App.tap(view);
        settle();
    }

    /** Opens the mailing-address field's picker and saves Jl. Dago No. 5 in Bandung (post code 40135). */
    public static void pickMailingAddress(Activity screen) {
        App.tap(App.view(screen, "fetMailingAds"));
        View address = dialogFragment(screen, "MailingAddressFragment").getView();
        ((TextView) byId(address, "fetPostCode")).setText("40135");
        App.tap(byId(address, "ftvMatch"));
        App.waitFor("the city", () -> text(address, R.id.fetCity).equals("Bandung"));
        ((TextView) byId(address, "fetAddress")).setText("Jl. Dago No. 5");
        App.tap(byId(address, "ftvSave"));
        App.tick();
    }

    /** Opens a FormOperationView picker of the legacy forms and picks the entry with this text (or the first). */
    public static void pick(FragmentActivity screen, String field, String entry) {
        App.tap(App.view(screen, field));
        App.waitFor("the " + field + " list", () -> {
            RecyclerView list = openSheetList(screen);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = openSheetList(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) byId(list.getChildAt(i), "tvContent");
            if (entry == null || entry.contentEquals(name.getText())) {
                App.tap(list.getChildAt(i));
                App.waitFor(field + " to be picked", () -> openSheetList(screen) == null);
                return;
            }
        }
        throw new AssertionError("no " + entry + " in " + field);
    }

    /** The list of the bottom sheet that is open, or null. */
    public static RecyclerView openSheetList(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) {
                return find(f.getView(), RecyclerView.class);
            }
        }
        return null;
    }

    /** The code in the latest SMS or e-mail the back end sent. */
    public static String lastCode() {
        List<Map<String, String>> sent = BackendStub.outbox();
        return sent.get(sent.size() - 1).get("code");
    }

    /** The login screen as the launcher opens it to an agent not logged in (extras: a push's). */
    public static Activity loginScreen(Bundle extras) {
        App.openedBefore();
        App.launch(extras);
        return App.open(opened("ActivityLogin"));
    }

    /** Types the mobile number and password into the login screen and taps "login". */
    public static void logIn(Activity login, String mobile, String password) {
        type(login, "edMobile", mobile);
        type(login, "edPwd", password);
        tap(login, "btnLogin");
    }

    /**
     * The agent logged in, at the hub the login opens, which fetches the agent's details for the
     * screens after it. data.json's first agent signed the agent agreement before (its contract is confirmed).
     */
    public static void loggedIn() {
        loggedIn(App.AGENT_MOBILE, App.AGENT_PASSWORD);
    }

    /** As loggedIn(), as another agent of data.json (mobile number without 62). */
    public static void loggedIn(String mobile, String password) {
        App.open(App.login(mobile, password));
        App.next(); // the hub's Flutter home
        App.waitFor("the agent's details", () -> !AgentDetailBeanInfor.getInstance().getFuseName().isEmpty());
    }

    /** The wallet as its inbox message (a bonus received) opens it, its balances and plug-ins loaded. */
    public static Activity wallet(String points) {
        fromInbox("Bonus received");
        Activity wallet = App.next();
        GridView plugins = (GridView) App.view(wallet, "gridView");
        App.waitFor("the plug-ins", () -> plugins.getAdapter() != null && plugins.getAdapter().getCount() == 3);
        App.waitFor("the balances", () -> text(wallet, "tv_fuse_points").equals(points));
        return wallet;
    }

    /** The screen the wallet's plug-in at `position` opens (0 withdrawal, 1 point exchange). */
    public static Activity plugin(Activity wallet, int position) {
        App.tap(((GridView) App.view(wallet, "gridView")).getChildAt(position));
        return App.next();
    }

    /**
     * The withdrawal screen as the wallet's withdrawal plug-in opens it to data.json's first agent
     * (KTP verified, 150 points), its bank account and bonus loaded.
     */
    public static Activity withdrawal() {
        Activity screen = plugin(wallet("150"), 0);
        assertEquals("ActivityBankTrans", screen.getClass().getSimpleName());
        RecyclerView accounts = (RecyclerView) App.view(screen, "myRecycle");
        BuySteps.loaded(); // as the user waits: the e-sign check's answer decides what Process does
        App.waitFor("the bank account and the bonus", () -> accounts.getAdapter().getItemCount() == 1
                && !text(screen, "withdraw_tv_saldo_bonus").isEmpty());
        return screen;
    }

    /** The list of a card bag tab once it shows `rows` coupons. */
    public static RecyclerView cardBagTab(Activity bag, int position, int rows) {
        App.tap(((TabLayout) App.view(bag, "tab_nav")).getTabAt(position).view);
        RecyclerView[] list = new RecyclerView[1];
        App.waitFor("tab " + position, () -> {
            // the pager's page, by the tag FragmentPagerAdapter gives it
            Fragment f = ((FragmentActivity) bag).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vp_claim + ":" + position);
            list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.frg_datalist_xrcv);
            // the pager settled on the page: the list lies whole in the window
            android.graphics.Rect seen = new android.graphics.Rect();
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows
                    && list[0].getGlobalVisibleRect(seen) && seen.width() == list[0].getWidth();
        });
        App.tick();
        return list[0];
    }

    /** The Me tab of the staff hub (Dart's route), opened by its tab. */
    public static FragmentStaffMine staffMe() {
        return staffTab(2, FragmentStaffMine.class);
    }

    /** A tab (0-2) of the staff hub (Dart's route), opened by its tab: the tab's fragment of that type. */
    public static <T extends Fragment> T staffTab(int tab, Class<T> type) {
        Activity hub = App.route("/fusepro/NewNaveStaffActivity");
        TabLayout tabs = (TabLayout) App.view(hub, "tlTItle");
        App.waitFor("the hub's tabs", () -> tabs.getTabCount() == 3);
        // the user waits for the hub to load: its campaign answer builds the tabs again, on the first
        BuySteps.answered();
        App.tap(tabs.getTabAt(tab).view);
        return fragments(hub, type).get(0);
    }

    /** The screen's fragments of that type. */
    public static <T extends Fragment> List<T> fragments(Activity screen, Class<T> type) {
        List<T> found = new java.util.ArrayList<>();
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
        }
        return found;
    }

    /** The inbox's tab of that type ("0" all, "1" unread). */
    public static FragmentNewInbox inboxTab(Activity inbox, String type) {
        for (Object f : ((FragmentActivity) inbox).getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentNewInbox && type.equals(((FragmentNewInbox) f).getType())) {
                return (FragmentNewInbox) f;
            }
        }
        throw new AssertionError("no inbox tab " + type);
    }

    /** The agent opens the inbox (Dart's route) and taps "more" on the message with the given title. */
    public static void fromInbox(String title) {
        FragmentNewInbox all = inboxTab(App.route("/inBox/NewInbox"), "0");
        App.waitFor("the message " + title, () -> {
            for (NewInBoxQuery m : all.getAdapter().getData()) {
                if (title.equals(m.getTitle())) {
                    return true;
                }
            }
            return false;
        });
        more(all, title);
    }

    /** Taps "more" on the inbox row with the given title. */
    public static void more(FragmentNewInbox tab, String title) {
        List<NewInBoxQuery> rows = tab.getAdapter().getData();
        for (int i = 0; i < rows.size(); i++) {
            if (title.equals(rows.get(i).getTitle())) {
                App.tap(row(tab.requireView().findViewById(R.id.recyclerView), i).findViewById(R.id.ftvMore));
                return;
            }
        }
        throw new AssertionError("no message " + title);
    }

    /** A returning agent taps a push that names a web page: the launcher opens it in the app. */
    public static WebView pushedPage(String url) {
        return pushedPage(url, App.AGENT_MOBILE, App.AGENT_PASSWORD);
    }

    /** As pushedPage(url), for another agent of data.json (mobile number without 62). */
    public static WebView pushedPage(String url, String mobile, String password) {
        App.openedBefore();
        App.login(mobile, password);
        Bundle push = new Bundle();
        push.putString("appAction", "APPIN_WEB");
        push.putString("loadUrl", url);
        push.putString("messageId", "M7");
        App.launch(push);
        Activity page = App.next();
        assertEquals(ActivityPayResultWeb.class, page.getClass());
        return (WebView) App.view(page, "wv_loadweb");
    }

    /** The page navigates to a link, as a tap in it does. */
    public static void follow(WebView web, String link) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        App.tick();
    }

    /**
     * The customer library's page of customers, as a returning agent opens it by the app's link to
     * it (openapp://app.example?pageType=customerManager): the hub it leads to asks for its
     * permissions not all given yet (the agent says not now), checks that the library is open to
     * the agent, writes what the library reads (language, mobile, agent type) and opens it.
     */
    public static Activity customerLibrary() {
        App.openedBefore();
        App.login();
        App.link("openapp://app.example?pageType=customerManager");
        Activity hub = App.open(opened("NewNaveActivity"));
        assertEquals("navPage", App.nextIntent().getStringExtra("pageName")); // the hub's Flutter home, as the hub starts
        BuySteps.answered(); // the user waits for the hub to load
        tap(dialogFragment(hub, "permission"), "rmCancel");
        // the link opens the policy reminders at once and the library once the back end has said
        // it is open to the agent: the reminders pass by (met before the library or, the latest
        // started coming first, with it), no other screen does (the system's permission prompt is
        // no screen of the app)
        Intent[] library = new Intent[1];
        List<String> passed = new java.util.ArrayList<>();
        App.waitFor("the library to open", () -> {
            for (Intent i; (i = shadowOf(App.app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(ActivityCustomerManagement.class.getName())) {
                    library[0] = i;
                } else if (i.getComponent() != null) {
                    passed.add(i.getComponent().getClassName());
                }
            }
            return library[0] != null;
        });
        assertEquals(java.util.Collections.singletonList(ActivityPolicyReminder.class.getName()), passed);
        return App.open(library[0]);
    }

    /** The screen that a link of a web page of the app (opened from a push) opens. */
    public static Activity linked(String link) {
        follow(pushedPage(BackendStub.start() + "/h5/promo/index.html"), link);
        return App.next();
    }

    /** The expiring policies of the agent's customers, as the link of a web page of the app (opened from a push) opens them. */
    public static Activity policyReminder() {
        return linked("openapp://app.example?pageType=expiringPolicy");
    }

    /** The row of a list whose view id shows text, as the agent swipes down the list to it. */
    public static View row(RecyclerView list, int id, String text) {
        App.waitFor("the rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), id).equals(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /** The choice of renewal that Renew (a policy row's button of the customer library) opens, once the policy's detail came. */
    public static View renewalChoice(View renew) {
        App.tap(renew);
        View[] choice = new View[1];
        App.waitFor("the renewal choice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (choice[0] = ShadowDialog.getLatestDialog().findViewById(R.id.ll_renewal_existing)) != null);
        return choice[0].getRootView();
    }

    /** From the customer's row of a customer library list, the customer's page, where the policy is renewed as it was. */
    public static void renewAsItWas(View customer, String policyNumber) {
        App.tap(customer.findViewById(R.id.rlTop));
        Activity info = App.next();
        View policy = row((RecyclerView) App.view(info, "recyclerExpiringPolicy"), R.id.tvPolicyNumber, policyNumber);
        App.tap(renewalChoice(policy.findViewById(R.id.btnRenewal)).findViewById(R.id.ll_renewal_existing));
    }

    /** The logged-in agent starts the app from a push (its extras); the first screen it opens. */
    public static Activity start(Bundle push) {
        App.openedBefore();
        App.login();
        App.launch(push);
        Activity next = App.next();
        settle();
        return next;
    }

    /**
     * The detail of the agent's unpaid policy of the product named, as its row of the unpaid
     * policies opens it; Dart opens that list by its route, with no arguments.
     */
    public static Activity unpaidPolicy(String product) {
        Activity list = App.route("/common/ActivityUnpaidPolicyList");
        View policy = row((RecyclerView) App.view(list, "frg_datalist_xrcv"), R.id.item_policy_tv_proname, product);
        App.tap(policy.findViewById(R.id.ll_item));
        return App.next();
    }

    /**
     * The logged-in agent taps the back end's push about a policy (APPIN_POLICYDETAILS: the kind of
     * policy, its code, type and product); the detail it opens.
     */
    public static Activity policyPush(String dataType, String code, String policyType, String productCode) throws InterruptedException {
        App.login();
        return App.open(App.tap(App.push("title", "Policy update", "body", code, "appAction", "APPIN_POLICYDETAILS",
                "dataType", dataType, "fusePolicyCode", code, "policyType", policyType, "productCode", productCode)));
    }

    /** The push that opens a car policy's detail. */
    public static Activity carPolicy(String code) {
        return policy("FUSEPRO_AUTOPOLICY_DETAIL", code, "P-CAR-01");
    }

    /** The push that opens the detail (appPage) of a policy of the agent's, by its code and product. */
    public static Activity policy(String appPage, String code, String productCode) {
        Bundle push = new Bundle();
        push.putString("appAction", "APPIN_VIEW");
        push.putString("appPage", appPage);
        push.putString("PK_ID", code);
        push.putString("PRODUCTCODE", productCode);
        return start(push);
    }

    /**
     * The re-order screen of the agent's property policy (Budi Santoso's home), as the expiring
     * policies open it (his page, the policy renewed as it was), once its detail is shown.
     */
    public static Activity reorder() {
        Activity reminder = policyReminder();
        renewAsItWas(row((RecyclerView) App.view(reminder, "recyclerView"), R.id.tvName, "Budi Santoso"), "ASC-PRP-24-000871");
        Activity order = App.open(opened("ActivityPropertyQuickOrder"));
        BuySteps.showing(BuySteps.root(order), "Home Fire");
        return order;
    }

    /** Lets the screen settle: time passes for a few frames. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            App.tick();
        }
    }

    /** Checks that a form row's mark ("*" or "(Optional)") is seen beside its label, on its line, not under it. */
    public static void markBeside(View label, View mark) {
        int[] l = new int[2];
        int[] m = new int[2];
        label.getLocationOnScreen(l);
        mark.getLocationOnScreen(m);
        assertTrue("the mark is seen", mark.isShown() && mark.getHeight() > 0);
        assertTrue("the mark beside its label", m[0] >= l[0] + label.getWidth() && m[1] >= l[1] && m[1] < l[1] + label.getHeight());
    }

    /** Taps the option at pos of a policy detail's title-bar menu. */
    public static void option(Activity detail, int pos) {
        App.tap(App.view(detail, "title_fr_right"));
        settle();
        View options = shadowOf(App.app()).getLatestPopupWindow().getContentView();
        App.tap(row((RecyclerView) byId(options, "lv_options"), pos));
        settle();
    }
}
