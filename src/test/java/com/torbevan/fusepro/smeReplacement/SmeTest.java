package com.torbevan.fusepro.smeReplacement;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.commissionAndCoupon;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.shown;
import static com.torbevan.fusepro.BuySteps.tapIn;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.BuySteps.times;
import static com.torbevan.fusepro.BuySteps.whole;
import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** SME business insurance (category 13) quoted from the buy dispatcher, and its policy completed. */
@RunWith(RobolectricTestRunner.class)
public class SmeTest {

    /** Opens the comparison of Team Health and its quote form (step 2 of 3). */
    private static Activity quoteForm() {
        Activity products = buy(13, "PC_SME");
        tapIn(root(products), "Team Health", "llAdd");
        App.tap(App.view(products, "btnCompare"));
        Activity compare = App.next();
        App.waitFor("the comparison", () -> !BackendStub.received("/sme/v2/product/compare/benefit/item/list").isEmpty());
        tapIn(root(compare), "Team Health", "tvSelect");
        return App.next();
    }

    /** The window of the dialog fragment that these fragments (a screen's, or a sheet's own) show under tag, once it shows. */
    private static View window(FragmentManager fragments, String tag) {
        return Screens.dialogFragment(fragments, tag).getDialog().getWindow().getDecorView();
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    private static FragmentManager fragments(Activity screen) {
        return ((FragmentActivity) screen).getSupportFragmentManager();
    }

    /** Taps the plus of the open headcount sheet's counter named name n times. */
    private static void add(View sheet, int name, int n) {
        for (int i = 0; i < n; i++) {
            tapIn(sheet, sheet.getContext().getString(name), "imgIncrease");
        }
    }

    /** Taps Done of the open sheet (headcount, additional benefits), whole on the screen as the sheet opens. */
    private static void done(View sheet) {
        App.tap(whole(sheet.findViewById(R.id.btnDone)));
        App.tick();
    }

    /** Chooses the plan named name in the open plan sheet and confirms it in its detail. */
    private static void plan(Activity quote, String name) {
        tapText(window(fragments(quote), "choosePlanFragment"), name);
        FragmentManager plans = fragments(quote).findFragmentByTag("choosePlanFragment").getChildFragmentManager();
        App.tap(shown(window(plans, "planDetailFragment"), "btnDone"));
        App.tick();
    }

    /** In the quote form's headcount sheet of the first plan: 3 men and 2 women, done. */
    private static void fiveEmployees(Activity quote) {
        tapIn(root(quote), "Plan 1", "llChooseNum");
        View sheet = window(fragments(quote), "selectNumFragment");
        add(sheet, R.string.sme_emp_male, 3);
        add(sheet, R.string.sme_emp_female, 2);
        done(sheet);
    }

    /** Quotes Team Health for 5 employees and returns the success screen. */
    private static Activity quote() {
        Activity quote = quoteForm();
        showing(root(quote), "Team Health");
        assertThrows(App.Refused.class, () -> tap(quote, "btnGetQuote")); // until the plan is complete
        fiveEmployees(quote);
        showing(root(quote), "5");
        // the second inpatient plan of the plan sheet, confirmed in its detail
        tapIn(root(quote), "Plan 1", "llChooseInpatient");
        plan(quote, "Inpatient Gold");
        showing(root(quote), "Inpatient Gold");
        // an outpatient benefit beside it, chosen on the additional-benefit sheet (Done whole before and after), and its plan
        tapIn(root(quote), "Plan 1", "llChooseAdditional");
        View benefits = window(fragments(quote), "selectAdditionalFragment");
        whole(benefits.findViewById(R.id.btnDone));
        tapText(benefits, quote.getString(R.string.sme_outpatient));
        done(benefits);
        App.tap(((RecyclerView) shown(root(quote), "rvBenefitItems")).getChildAt(0));
        App.tick();
        plan(quote, "Outpatient Basic");
        tap(quote, "btnGetQuote");
        Activity confirm = App.open(opened("ActivityInitQuote"));
        assertEquals("Number of insured", Screens.labelOf(showing(root(confirm), "5"))); // each value beside its label
        // the plan's row seen whole to its subtotal, its benefit rows with no "Choose benefits" placeholder
        whole(Screens.row((RecyclerView) App.view(confirm, "rvBenefitPlan"), 0).findViewById(R.id.llSubtotal));
        assertEquals(0, times(root(confirm), "Choose benefits"));
        // the discount given as a percentage: its own box ticked, the rate box shown
        tap(confirm, "llDiscount");
        App.tap(dialog().findViewById(R.id.ll_discount));
        assertTrue(((CheckBox) dialog().findViewById(R.id.ll_discount).findViewById(R.id.cb_discount)).isChecked());
        assertTrue(dialog().findViewById(R.id.ed_ratevalue).isShown());
        App.tap(dialog().findViewById(R.id.dialog_ed_dis_cancel));
        tap(confirm, "btnInsNow");
        return App.open(opened("ActivitySubmitSuccess"));
    }

    private static String policy() {
        return BackendStub.kept("policies").get(0).get("fusePolicyCode").getAsString();
    }

    @Test
    public void quotedTeamHealthGivesTheHrLink() {
        Activity done = quote();
        Received order = BackendStub.received("/sme/v2/create/quote").get(0);
        assertEquals("SME-01", order.field("productCode"));
        assertTrue(order.body, order.body.contains("SME-01-IP2") && order.body.contains("SME-01-OP1"));
        TextView link = (TextView) shown(root(done), "tvUrl2");
        assertTrue(link.getText().toString(), link.getText().toString().endsWith("/sme/hr/" + policy()));
        // no partner link, which the code never fills; the HR link's Copy link, in words, copies it
        assertEquals(0, times(root(done), "Partner link"));
        tapText(root(done), "Copy link");
        ClipboardManager clip = App.app().getSystemService(ClipboardManager.class);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains(link.getText()));
    }

    @Test
    public void theQuotedPolicyIsCompletedThroughTheHrLink() {
        quote();
        Activity detail = Screens.unpaidPolicy("Team Health");
        assertEquals(policy(), showing(root(detail), policy()).getText().toString());
        // each value beside its label; no coupon words where the code shows no coupon
        assertEquals("Order number", Screens.labelOf(showing(root(detail), policy())));
        assertEquals("Reviewed by insurer", Screens.labelOf(App.view(detail, "tvReviewed")));
        assertFalse(App.view(detail, "tvCouponApplied").isShown() || App.view(detail, "tvNoCoupon").isShown());
        App.tap(App.view(detail, "btnComplete"));
        App.tick();
        View complete = window(fragments(detail), "CompleteDialog");
        TextView link = (TextView) shown(complete, "tvUrl2");
        assertTrue(link.getText().toString(), link.getText().toString().endsWith("/sme/hr/" + policy()));
        App.tap(shown(complete, "tvCopyUrl2"));
        ClipboardManager clip = App.app().getSystemService(ClipboardManager.class);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains(link.getText()));
    }

    @Test
    public void bizCareIsComparedAndQuotedForItsLineOfBusiness() {
        Activity products = buy(13, "PC_SME");
        assertEquals("Maximum bonus rate", Screens.labelOf(showing(root(products), "20%")));
        tapIn(root(products), "Team Health", "llAdd");
        tapIn(root(products), "Biz Care", "llAdd");
        App.tap(App.view(products, "btnCompare"));
        // some lines of business need the insurer's approval: the agent agrees to the notice first
        App.tap(shown(window(fragments(products), "noticeFlag"), "tvSubmit"));
        Activity compare = App.next();
        RecyclerView form = (RecyclerView) App.view(compare, "rv_form");
        App.waitFor("the comparison", () -> form.getChildCount() > 0);
        // the comparison shows both products' plans, level with their title, and a limit opens its tip
        TextView title = showing(root(compare), compare.getString(R.string.sme_Inpatient));
        for (String name : new String[] {"Inpatient Silver", "Inpatient Basic"}) {
            TextView plan = showing(root(compare), name);
            assertTrue(name + " is seen", plan.getGlobalVisibleRect(new Rect()));
            assertEquals(name + " beside its title", top(title), top(plan));
        }
        TextView limit = showing(root(compare), compare.getString(R.string.sme_ins_limit));
        assertEquals("the inpatient limit beside its title", top(limit), top(showing(root(compare), "75,000,000")));
        tapText(root(compare), "75,000,000");
        View tip = window(fragments(compare), "showLimitTips");
        showing(tip, compare.getString(R.string.sme_compare_limit_tips));
        tapText(tip, compare.getString(R.string.car_endor_noneedpay_dialog_close));
        tapIn(root(compare), "Biz Care", "tvSelect");
        Activity quote = App.next();
        // the line of business is chosen on its own list
        App.tap(App.view(quote, "llLob"));
        Activity lines = App.next();
        tapText(root(lines), "Retail");
        App.handBack(quote, lines);
        showing(root(quote), "Retail");
        fiveEmployees(quote);
        tap(quote, "btnGetQuote");
        Activity confirm = App.open(opened("ActivityInitQuote"));
        tap(confirm, "btnInsNow");
        App.open(opened("ActivitySubmitSuccess"));
        Received order = BackendStub.received("/sme/v2/create/quote").get(0);
        assertEquals("SME-02", order.field("productCode"));
        assertEquals("Retail", order.field("ccBusiness"));
    }

    @Test
    public void aProductIsQuotedFromItsDetail() {
        Activity detail = bizCaresDetail();
        showing(root(detail), "Health cover for growing teams.");
        // no commission or coupon that the screen never fills, no case study that the product lacks
        commissionAndCoupon(root(detail), null, null);
        TextView caseStudy = (TextView) App.view(detail, "tvCaseStudy");
        assertTrue(caseStudy.getText().length() == 0 && caseStudy.getHint() == null);
        App.tap(whole(App.view(detail, "btnGetQuote")));
        showing(root(App.open(opened("ActivityGetQuote"))), "Biz Care");
    }

    @Test
    public void aBenefitsDetailNamesEachCoveredMember() {
        Activity detail = bizCaresDetail();
        tapIn(root(detail), detail.getString(R.string.sme_Inpatient), "llDetails");
        Activity benefit = App.open(opened("ActivityBenefitDetail"));
        App.waitFor("the benefit's detail", () -> !Screens.text(benefit, "tvInsCoverage").isEmpty());
        // Biz Care's coverage is coded "123": each code is named by its own label
        assertEquals(benefit.getString(R.string.sme_benefit_coverage_1) + ", " + benefit.getString(R.string.sme_benefit_coverage_2)
                + ", " + benefit.getString(R.string.sme_benefit_coverage_3), Screens.text(benefit, "tvInsCoverage"));
    }

    private Activity bizCaresDetail() {
        Activity products = buy(13, "PC_SME");
        tapIn(root(products), "Biz Care", "llDetails");
        Activity detail = App.open(opened("ActivitySMEProductDetail"));
        // some of its lines of business need the insurer's approval: the notice first
        App.tap(shown(window(fragments(detail), "noticeFlag"), "tvSubmit"));
        return detail;
    }

    @Test
    public void noEmployeesIsRefused() {
        Activity quote = quoteForm();
        tapIn(root(quote), "Plan 1", "llChooseNum");
        done(window(fragments(quote), "selectNumFragment"));
        assertEquals("Please enter at least one employee", ShadowToast.getTextOfLatestToast());
    }
}
