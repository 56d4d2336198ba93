/*
 * Buys personal accident (category 1), travel (2) and life (6) products through their step screens
 * against the back-end stub. Along the way it checks labels, prices, taps refused before the
 * agreement, and the fields of each order the stub receives. Private helpers drive the shared
 * first steps. orderPersonalAccident takes the PA product to pay later, with an optional quote.
 * domesticTrip and tenDays fill the travel filter, relative fills and saves a further traveller's
 * form, and lifeStepThree reaches a life product's step three. Each screen comes from App.next
 * right after the tap that opens it, and App.handBack returns to the list screen once a form is
 * saved, so calls must follow the screens' order.
 */
package com.torbevan.fusepro.normalstep;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.choose;
import static com.torbevan.fusepro.BuySteps.date;
import static com.torbevan.fusepro.BuySteps.lastRow;
import static com.torbevan.fusepro.BuySteps.leaveQuote;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.BuySteps.whole;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Travel, general (PA) and life insurance bought from the buy dispatcher, and the policy detail. */
@RunWith(RobolectricTestRunner.class)
public class NormalStepTest {

    /** Up to "pay later": the personal accident order as the back end received it; quoted for a customer first if asked. */
    private static Received orderPersonalAccident(boolean quoted) {
        // Category 1 opens the general list, and the product is picked by its title.
        Activity one = buy(1, "PC_GENERAL");
        tapText(root(one), "Personal Accident Basic");
        Activity detail = App.next();
        assertEquals("Price", Screens.labelOf(showing(root(detail), "IDR 150.000"))); // the selling price alone: only type 2 adds the fees
        assertFalse("the premium breakdown is for type 2", App.view(detail, "tv_sell_price").isShown());
        // its commission, by its label, and its coupons in the frame of points and coupons; no case study that it lacks
        BuySteps.commissionAndCoupon(App.view(detail, "flPointCoupon"), "10%", detail.getString(R.string.inbox_type_coupon));
        // Both an empty text and no hint are required, so the row shows nothing, not even
        // placeholder text.
        TextView caseStudy = (TextView) App.view(detail, "genner_prodetali_tv_casestudy");
        assertTrue(caseStudy.getText().length() == 0 && caseStudy.getHint() == null);
        // When quoted, the quote screen opens over the detail and BuySteps.quote finishes it
        // against the general proposal page; the purchase then goes on from the same detail.
        if (quoted) {
            App.tap(whole(App.view(detail, "gen_pro_detail_btn_quote")));
            BuySteps.quote(App.next(), "GeneralProposal.html");
        }
        App.tap(whole(App.view(detail, "normal_prodetail_btn_next")));
        // Step two takes the insured's name and mobile; both dates are set through the picker that
        // each row's tap opens.
        Activity two = App.next();
        ((TextView) App.view(two, "norsp3_ed_name")).setText("Rina Kusuma");
        ((TextView) App.view(two, "norsp3_ed_mobile")).setText("81377778888");
        tap(two, "nor_sp_ll_startdate");
        date(2027, 1, 10);
        tap(two, "ll_birthdate");
        date(1985, 6, 20);
        // The name goes as the assertion message, so a failure tells which label was missing or
        // repeated.
        for (String name : new String[]{"Mobile", "Date of birth", "Start date"}) {
            assertEquals(name, 1, BuySteps.times(root(two), name)); // over its field, once
        }
        tap(two, "norsp3_btn_next");
        Activity three = App.next();
        // After this tap, step three shows the name typed on step two under the optional name
        // label.
        tap(three, "fl_cb_ins");
        assertEquals("Name(Optional)", Screens.labelOf(showing(root(three), "Rina Kusuma"))); // the insured's, under its label
        lastRow(App.view(three, "norsp4_btn_next"));
        // not agreed yet: the button takes no tap
        assertThrows(App.Refused.class, () -> tap(three, "norsp4_btn_next"));
        App.tap(App.view(three, "norsp4_cb_agreement"));
        tap(three, "norsp4_btn_next");
        Activity four = App.next();
        // The total of IDR 165.000 is above the detail's IDR 150.000 price.
        assertEquals("Total", Screens.labelOf(showing(root(four), "IDR 165.000")));
        // Step four needs its own agreement ticked: step three's tick does not carry over.
        assertThrows(App.Refused.class, () -> tap(four, "norsp5_btn_next"));
        tap(four, "cbAgreement");
        tap(four, "norsp5_btn_next");
        // The order path is polled because the request goes out asynchronously; the first recorded
        // request is returned.
        App.waitFor("the order", () -> !BackendStub.received("/policy/generalPolicyOrder").isEmpty());
        return BackendStub.received("/policy/generalPolicyOrder").get(0);
    }

    @Test
    public void personalAccidentIsQuotedAndOrdered() {
        // true takes the quote detour first, so this also shows that quoting leaves the purchase
        // able to finish.
        Received order = orderPersonalAccident(true);
        assertEquals("Rina Kusuma", order.field("insuredPersonName"));
        assertEquals("81377778888", order.field("insuredPersonMobile"));
        // 504 is the product id the stub gives the PA product.
        assertEquals("504", order.field("productGeneralId"));
    }

    @Test
    public void theOrderedPolicyShowsInItsDetail() {
        // No quote here; only the stored order matters, and the returned request is ignored.
        orderPersonalAccident(false);
        // After the order, the payment list is opened; the test then reaches the policy through
        // the unpaid list instead of paying.
        Screens.opened("ActivityPaymentList"); // the order goes on to be paid; the agent pays later
        Activity detail = Screens.unpaidPolicy("Personal Accident Basic");
        showing(root(detail), "Personal Accident Basic");
        showing(root(detail), "Unpaid");
        assertEquals("Rina Kusuma", ((TextView) App.view(detail, "car_policy_detail_tv_insname")).getText().toString());
        assertEquals("IDR 150.000", ((TextView) App.view(detail, "car_policy_detail_tv_insfee")).getText().toString());
        // each value beside its label
        assertEquals("Insured name", Screens.labelOf(App.view(detail, "car_policy_detail_tv_insname")));
        assertEquals("Insurance fee", Screens.labelOf(App.view(detail, "car_policy_detail_tv_insfee")));
        assertEquals("Payment time", Screens.labelOf(App.view(detail, "car_policy_detail_tv_paymenttime")));
    }

    /** The travel filter with the filters the category asks for chosen: the travel type, the destination and the cover. */
    private static Activity domesticTrip(String cover) {
        // Category 2 opens the travel filter; the three choices below are the ones every trip here
        // needs before a plan.
        Activity filter = buy(2, "PC_TRAVEL");
        tap(filter, "filter_ll_catogory");
        choose(filter, "Domestic");
        tap(filter, "filter_ll_destination");
        choose(filter, "Indonesia");
        tap(filter, "filter_ll_coverage");
        choose(filter, cover);
        // The plan, dates and express cover are still unset, so callers add them, for example
        // through tenDays.
        return filter;
    }

    /** On the travel filter: a single trip of ten days from 1 March 2027, with no express cover. */
    private static void tenDays(Activity filter) {
        // The plan and the express cover go first, then the dates. Worked: 1 to 10 March counts
        // both ends, so the trip is ten days, and the list request carries dateRange 10.
        tap(filter, "filter_ll_annual_or_one_trip");
        choose(filter, "Single trip");
        tap(filter, "filter_ll_express_ins");
        choose(filter, "No");
        tap(filter, "filter_ll_startdate");
        date(2027, 3, 1);
        tap(filter, "filter_ll_enddate");
        date(2027, 3, 10);
    }

    /** On a further traveller's form: the name, the KTP (or family card) number, the birth date and the relation typed; the traveller added to the list. */
    private static void relative(Activity travellers, Activity form, String name, String number, int year, int month, int day, String relation) {
        ((TextView) App.view(form, "addins_ed_name")).setText(name);
        ((TextView) App.view(form, "addins_ed_ktp")).setText(number);
        // The birth date comes from the picker the row opens, and the relation from the chooser;
        // the form's add button then saves the traveller.
        tap(form, "ll_birthday");
        date(year, month, day);
        tap(form, "ll_choose_relation");
        choose(form, relation);
        tap(form, "addins_btn_add");
        // Returns the saved form to the traveller list, so later taps act on the list again.
        App.handBack(travellers, form);
    }

    @Test
    public void aTenDayTripIsPricedAndTakesItsTravellers() {
        // A couple covers two travellers, which is why the trip is priced and quoted for two
        // people.
        Activity filter = domesticTrip("Couple");
        // Next with no plan yet stays on the filter and asks for the plan by toast.
        tap(filter, "norsp1_btn_next");
        assertEquals("Please select Plan", ShadowToast.getTextOfLatestToast());
        tenDays(filter);
        // Each filter label must show exactly once, over its own field, once every choice is made.
        for (String name : new String[]{"Travel type", "Destination", "Coverage type", "Plan", "Start date", "End date"}) {
            assertEquals(name, 1, BuySteps.times(root(filter), name)); // over its field, once
        }
        tap(filter, "norsp1_btn_next");
        Activity list = App.next();
        // both days count: 1 to 10 March is a ten-day trip, 20.000 + 10 x 5.000 for each of the couple
        tapText(root(list), "IDR 140.000");
        // The list request carries the day count the filter worked out: 10 for 1 to 10 March.
        assertEquals("10", BackendStub.received("/product/newTravelList").get(0).field("dateRange"));
        Activity detail = App.next();
        // the buy button takes the product once its detail has loaded
        App.waitFor("the product detail", () -> "Travel Domestic".equals(
                ((TextView) App.view(detail, "genner_prodetali_tv_proname")).getText().toString()));
        // a quotation for a customer first: its proposal page names the trip and the quoted policy
        tap(detail, "gen_pro_detail_btn_quote");
        Activity quote = App.next();
        // BuySteps.quote finishes the quotation, and the link is read from the dialog it shows
        // before the quote is left.
        String link = ((TextView) BuySteps.quote(quote).findViewById(R.id.quote_tv_link)).getText().toString();
        leaveQuote(quote);
        // The code of the quote the stub kept last, the one just made, which the link must name as
        // fuseCode.
        String quoted = BuySteps.lastKept();
        assertTrue(link, link.startsWith(System.getProperty("app.baseUrl") + "/h5/proposalpage/TravelProposal.html?"));
        // Everything after the first '?' is Base64 of the trip's query, decoded as UTF-8 before
        // its fields are checked.
        String trip = new String(Base64.getDecoder().decode(link.substring(link.indexOf('?') + 1)), StandardCharsets.UTF_8);
        // totalPeople=2 follows from the Couple cover chosen on the filter.
        assertTrue(trip, trip.startsWith("TraveType=Domestic&Destination=Indonesia&startTime=")
                && trip.endsWith("&totalPeople=2&fuseCode=" + quoted));
        tap(detail, "normal_prodetail_btn_next");
        Activity travellers = App.next();
        assertEquals("ActivityTravelStepThree", travellers.getClass().getSimpleName());
        // Next before any traveller is filled shows the insured-info hint and stays on the list.
        tap(travellers, "norsp3_btn_next");
        assertEquals(travellers.getString(R.string.health_hint_insuredinfo), ShadowToast.getTextOfLatestToast());
        tapText(root(travellers), "Main insured");
        Activity insured = App.next();
        // The main traveller's form shows each of these labels once, the mobile among them.
        for (String name : new String[]{"Name", "Mobile", "Email", "Date of birth"}) {
            assertEquals(name, 1, BuySteps.times(root(insured), name)); // over its field, once
        }
        // the KTP photo's slot, the photo list's one row
        BuySteps.photoSlot(Screens.row((RecyclerView) App.view(insured, "buy_lv_extlist"), 0).findViewById(R.id.img_exphoto));
        ((TextView) App.view(insured, "addins_ed_name")).setText("Budi Santoso");
        ((TextView) App.view(insured, "addins_ed_mobile")).setText("81355556666");
        ((TextView) App.view(insured, "addins_ed_email")).setText("budi@example.com");
        ((TextView) App.view(insured, "addins_ed_ktp")).setText("3174011205800001");
        tap(insured, "ll_birthday");
        date(1980, 5, 12);
        tap(insured, "addins_btn_add");
        // The main traveller is added and the list shows the typed name under the Name label.
        App.handBack(travellers, insured);
        assertEquals("Name", Screens.labelOf(showing(root(travellers), "Budi Santoso")));
        // the couple's second traveller, then opened again from its row of the list
        tapText(root(travellers), "Insured 2");
        Activity second = App.next();
        // only the main traveller gives a mobile number: its row goes, label and field
        assertEquals(0, BuySteps.times(root(second), "Mobile"));
        // Both the label count and the field's visibility are checked, so the row is gone whole,
        // not just its text.
        assertFalse(App.view(second, "addins_ed_mobile").isShown());
        relative(travellers, second, "Dewi Santoso", "3174014506820002", 1982, 6, 5, "Spouse");
        // Opening a saved traveller again brings back the form with the name already in it; saving
        // it again changes nothing.
        tapText(root(travellers), "Dewi Santoso");
        Activity again = App.next();
        assertEquals("Dewi Santoso", ((TextView) App.view(again, "addins_ed_name")).getText().toString());
        tap(again, "addins_btn_add");
        App.handBack(travellers, again);
        tap(travellers, "norsp3_btn_next");
        Activity beneficiary = App.next();
        // The beneficiary is optional, but the typed name and mobile must reach the order.
        BuySteps.fill(root(beneficiary), "Name(Optional)", "Sari Santoso"); // each field under its own label
        BuySteps.fill(root(beneficiary), "Mobile(Optional)", "81399990000");
        lastRow(App.view(beneficiary, "travelsp4_btn_next"));
        assertThrows(App.Refused.class, () -> tap(beneficiary, "travelsp4_btn_next")); // until the agreement is ticked
        tap(beneficiary, "fl_cb_agreement");
        tap(beneficiary, "travelsp4_btn_next");
        Activity summary = App.next();
        // IDR 155.000 is 15.000 above the list's IDR 140.000 for the couple.
        assertEquals("Total", Screens.labelOf(showing(root(summary), "IDR 155.000"))); // the couple, with the admin and service fees
        whole(showing(root(summary), "Sari Santoso")); // the beneficiary under the travellers, no longer below the screen (the form scrolls, its buttons last)
        // The summary would show a relation only if one had been chosen, and none was.
        assertEquals(0, BuySteps.times(root(summary), "Husband")); // no relation was chosen for the beneficiary
        tap(summary, "cbAgreement");
        tap(summary, "norsp5_btn_next");
        App.waitFor("the order", () -> !BackendStub.received("/policy/travelPolicyOrder").isEmpty());
        Received order = BackendStub.received("/policy/travelPolicyOrder").get(0);
        // insuredPerson lists the travellers in the order they were added: the main traveller
        // first, then the relative.
        JsonObject traveller = order.json().getAsJsonObject().getAsJsonArray("insuredPerson").get(0).getAsJsonObject();
        assertEquals("Budi Santoso", traveller.get("insuredPersonName").getAsString());
        assertEquals("3174011205800001", traveller.get("insuredPersonktpNo").getAsString());
        assertEquals("Dewi Santoso", order.json().getAsJsonObject().getAsJsonArray("insuredPerson").get(1)
                .getAsJsonObject().get("insuredPersonName").getAsString());
        assertEquals("Sari Santoso", order.field("beneficiaryPersonName"));
        assertEquals("81399990000", order.field("beneficiaryPersonMobile"));
        // After the order, the app goes on to the payment list, which shows the same total.
        Activity payment = App.next();
        assertEquals("ActivityPaymentList", payment.getClass().getSimpleName());
        showing(root(payment), "IDR 155.000");
    }

    @Test
    public void aWorldwideTripTurnsSchengenToNoOnlyOnceConfirmed() {
        // Choosing Worldwide sets the Schengen answer to Yes, the value the later checks start
        // from.
        Activity filter = buy(2, "PC_TRAVEL");
        tap(filter, "filter_ll_catogory");
        choose(filter, "International");
        tap(filter, "filter_ll_destination");
        choose(filter, "Worldwide");
        assertEquals("Yes", Screens.text(filter, "filter_tv_pena"));
        tap(filter, "llChooseShengen");
        choose(filter, "No");
        // Choosing No only opens a confirming dialog; the shown answer stays Yes until that
        // dialog's submit is tapped.
        assertEquals("Yes", Screens.text(filter, "filter_tv_pena")); // asked first
        Screens.tap(Screens.dialogFragment(filter, "GeneralMsgDialog"), "rmSubmit");
        assertEquals("No", Screens.text(filter, "filter_tv_pena"));
    }

    @Test
    public void aChildTravelsOnTheFamilyCard() {
        // A family cover asks for adults and children; one of each is chosen before the dates.
        Activity filter = domesticTrip("Family");
        tap(filter, "llChooseAdult");
        choose(filter, "1");
        tap(filter, "llChooseChild");
        choose(filter, "1");
        tenDays(filter);
        tap(filter, "norsp1_btn_next");
        // Worked: the adult pays 20.000 + 10 x 5.000 = 70.000 and the child half of that, 35.000,
        // so the price is 105.000.
        tapText(root(App.next()), "IDR 105.000"); // the adult's 70.000 and the child's half
        Activity detail = App.next();
        App.waitFor("the product detail", () -> "Travel Domestic".equals(
                ((TextView) App.view(detail, "genner_prodetali_tv_proname")).getText().toString()));
        tap(detail, "normal_prodetail_btn_next");
        Activity travellers = App.next();
        tapText(root(travellers), "Insured 2");
        Activity child = App.next();
        // the child has no KTP of its own: the agent says so and the number asked is the family card's
        tap(child, "addins_fl_hasktp");
        choose(child, "No");
        assertEquals(child.getString(R.string.addins_family_card), Screens.text(child, "addins_tv_ktptitle"));
        relative(travellers, child, "Rizky Santoso", "3174012003150003", 2015, 3, 20, "Child");
        showing(root(travellers), "3174012003150003"); // the child's row, with its family card's number
    }

    @Test
    public void termLifeNeedsTheInsuredThenIsPricedAndOrdered() {
        // Category 6 opens the life filter; the birth date is the only value set on it.
        Activity filter = buy(6, "PC_LIFE");
        tap(filter, "filter_ll_age");
        date(1990, 3, 15);
        // the category asks no height or weight: their rows are hidden whole, labels too
        assertEquals(0, BuySteps.times(root(filter), "Height") + BuySteps.times(root(filter), "Weight"));
        tap(filter, "life_ins_filter_btn_next");
        Activity list = App.next();
        tapText(root(list), "Term Life Protection");
        // No gender is chosen on the filter, yet the product list request carries gender 1.
        assertTrue(BackendStub.received("/product/productList").get(0).body.contains("\"gender\":1"));
        Activity detail = App.next();
        // the buy button takes the product once its detail has loaded
        App.waitFor("the product detail", () -> "Term Life Protection".equals(
                ((TextView) App.view(detail, "genner_prodetali_tv_proname")).getText().toString()));
        tap(detail, "normal_prodetail_btn_next");
        Activity three = App.next();
        // Next with no insured shows the life info hint, and nothing is sent to /check/life.
        tap(three, "norsp3_btn_next");
        assertEquals(three.getString(R.string.life_ins_info_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStub.received("/check/life").isEmpty());

        tap(three, "ll_insinfo");
        Activity insured = App.next();
        // the full name's row: its label once, and no label of the hidden first / last name row
        assertEquals(1, BuySteps.times(root(insured), "Full name"));
        assertEquals(0, BuySteps.times(root(insured), "First name"));
        ((TextView) App.view(insured, "edFullName")).setText("Budi Santoso");
        ((TextView) App.view(insured, "ed_email")).setText("budi@example.com");
        ((TextView) App.view(insured, "ed_mobile")).setText("81355556666");
        ((TextView) App.view(insured, "ed_ktp")).setText("3171011503900001");
        tap(insured, "addins_btn_save");
        App.handBack(three, insured);
        // Saving the insured sends its KTP number to /check/life, which the test reads after the
        // form is handed back.
        assertEquals("3171011503900001", BackendStub.received("/check/life").get(0).field("ktpNo"));
        // The birth date from the filter shows as day/month/year: 15 March 1990 reads
        // "15/03/1990".
        assertEquals("15/03/1990", ((TextView) App.view(three, "tv_ins_birth")).getText().toString());
        // an adult insured needs no policy holder, and this product (questionType 1) no beneficiary
        assertEquals(android.view.View.GONE, App.view(three, "llPhInfo").getVisibility());
        assertEquals(android.view.View.GONE, App.view(three, "llBeneficiary").getVisibility());

        tap(three, "ll_survey");
        Activity survey = App.next();
        // The answers are matched by the questions' text from this array, so question 1 is
        // answered Yes and the others No.
        String[] questions = survey.getResources().getStringArray(R.array.life_new_question1);
        com.torbevan.fusepro.BuySteps.tapIn(root(survey), questions[0], "tv_no");
        com.torbevan.fusepro.BuySteps.tapIn(root(survey), questions[1], "tv_yes");
        com.torbevan.fusepro.BuySteps.tapIn(root(survey), questions[2], "tv_no");
        com.torbevan.fusepro.BuySteps.tapIn(root(survey), questions[3], "tv_no");
        tap(survey, "addins_btn_save");
        App.handBack(three, survey);

        tap(three, "norsp3_btn_next");
        Activity four = App.next();
        // Moving on to step four sends the insured's KTP number to /life/calculate.
        assertEquals("3171011503900001", BackendStub.received("/life/calculate").get(0).field("ktpNo"));
        assertEquals("Budi Santoso", ((TextView) App.view(four, "tv_ins_name")).getText().toString());
        assertEquals("Name", Screens.labelOf(App.view(four, "tv_ins_name")));
        assertEquals(0, BuySteps.times(root(four), "Agree")); // the agreement reads its sentence once, beside its box
        // The total is read from the screen, then checked on the price detail and again on the
        // payment list.
        String total = ((TextView) App.view(four, "norsp5_tv_bottom_total")).getText().toString();
        tap(four, "norsp5_tv_price_detail");
        Activity price = App.next();
        assertEquals("Total", Screens.labelOf(showing(root(price), total)));
        assertEquals("Product price", Screens.labelOf(App.view(price, "nor_price_detail_tv_proprice")));
        // The product price from the price detail is what the order must send as its selling
        // price.
        String premium = ((TextView) App.view(price, "nor_price_detail_tv_proprice")).getText().toString();
        tap(four, "sp3_cb_cmpagreement");
        tap(four, "norsp5_btn_next");
        App.waitFor("the order", () -> !BackendStub.received("/policy/generalPolicyOrderNew").isEmpty());
        Received order = BackendStub.received("/policy/generalPolicyOrderNew").get(0);
        JsonObject person = order.json().getAsJsonObject().getAsJsonObject("policyInsured");
        assertEquals("Budi Santoso", person.get("name").getAsString());
        assertEquals("81355556666", person.get("mobile").getAsString());
        assertEquals("505", order.field("productGeneralId"));
        // Only the digits are compared: a shown "IDR 150.000" becomes "150000".
        assertEquals(premium.replaceAll("\\D", ""), order.field("sellingPrice"));
        Activity pay = App.next();
        assertEquals("ActivityPaymentList", pay.getClass().getSimpleName());
        showing(root(pay), total);
        // the policy's detail opens on its insured tab: that one page shows, not two drawn over each other
        Activity policy = Screens.unpaidPolicy("Term Life Protection");
        // Waits for the tabs to be filled, then ticks once more so the first tab's page is in
        // place before the children are counted.
        App.waitFor("the detail's tabs", () -> ((TabLayout) App.view(policy, "tab_nav")).getTabCount() > 0);
        App.tick();
        ViewGroup tabPage = (ViewGroup) App.view(policy, "fl_navcontent");
        int shown = 0;
        // Counts the visible children of the tab container; exactly one means the insured page
        // shows alone.
        for (int i = 0; i < tabPage.getChildCount(); i++) {
            shown += tabPage.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    /** A life product bought for an insured born on 10 May of the year: picked from the list, its detail loaded; step three. */
    private static Activity lifeStepThree(int born, String product) {
        // The insured's birthday is always 10 May, so only the year sets the age; the product is
        // picked by its list title.
        Activity filter = buy(6, "PC_LIFE");
        tap(filter, "filter_ll_age");
        date(born, 5, 10);
        tap(filter, "life_ins_filter_btn_next");
        tapText(root(App.next()), product);
        Activity detail = App.next();
        // the buy button takes the product once its detail has loaded
        App.waitFor("the product detail", () -> product.equals(
                ((TextView) App.view(detail, "genner_prodetali_tv_proname")).getText().toString()));
        tap(detail, "normal_prodetail_btn_next");
        return App.next();
    }

    @Test
    public void theDiseaseSurveyIsSavedOnlyWithEveryDiseaseAnsweredNo() {
        Activity three = lifeStepThree(1990, "Critical Illness Life");
        tap(three, "ll_survey");
        Activity survey = App.next();
        String[] diseases = survey.getResources().getStringArray(R.array.life_ins_diseases);
        // The fourth disease, Diabetes, gets Yes and every other disease No; the general questions
        // are all answered No.
        for (String disease : diseases) { // Diabetes answered Yes
            BuySteps.tapIn(root(survey), disease, disease.equals(diseases[3]) ? "fl_yes" : "fl_no");
        }
        for (String question : survey.getResources().getStringArray(R.array.life_ins_general_question)) {
            BuySteps.tapIn(root(survey), question, "tv_no");
        }
        tap(survey, "addins_btn_save");
        // A Yes answer refuses the save with this toast and keeps the survey open.
        assertEquals("pls answer question correctly!", ShadowToast.getTextOfLatestToast());
        assertFalse(survey.isFinishing());
        // Turning that one answer to No lets the save go through and the survey hand back to step
        // three.
        BuySteps.tapIn(root(survey), diseases[3], "fl_no");
        tap(survey, "addins_btn_save");
        App.handBack(three, survey);
    }

    @Test
    public void theStarSurveyAsksAManFourQuestionsAndIsSaved() {
        Activity three = lifeStepThree(1990, "Star Life Care");
        tap(three, "ll_survey");
        Activity survey = App.next();
        // Only the first question gets Yes; the other three asked are answered No.
        assertEquals(0, BuySteps.times(root(survey), survey.getString(R.string.life_star_question4))); // no pregnancy question for a man
        BuySteps.tapIn(root(survey), survey.getString(R.string.life_star_question1), "tv_yes");
        for (int question : new int[]{R.string.life_star_question2, R.string.life_star_question3, R.string.life_star_question5}) {
            BuySteps.tapIn(root(survey), survey.getString(question), "tv_no");
        }
        tap(survey, "addins_btn_save");
        App.handBack(three, survey);
    }

    @Test
    public void aChildIsCoveredWithABeneficiaryAndAnAdultPolicyHolder() {
        // Born in 2015, so the insured is a child and step three asks for a policy holder.
        Activity three = lifeStepThree(2015, "Family Life Plan");

        tap(three, "ll_insinfo");
        Activity insured = App.next();
        ((TextView) App.view(insured, "ed_first_name")).setText("Rizky");
        ((TextView) App.view(insured, "ed_last_name")).setText("Wijaya");
        ((TextView) App.view(insured, "ed_mobile")).setText("81377770000");
        ((TextView) App.view(insured, "ed_ktp")).setText("3171011005150003");
        tap(insured, "filter_ll_startdate");
        // Worked: cover from 1 February 2027 for a birthday of 10 May 2015 is 2027 - 2015 = 12,
        // less one because the birthday has not come, so 11.
        date(2027, 2, 1);
        tap(insured, "addins_btn_save");
        App.handBack(three, insured);
        // the insured is eleven when the cover starts: the policy holder's block shows
        com.torbevan.fusepro.BuySteps.shown(root(three), "llPhInfo");

        tap(three, "ll_beneinfo");
        Activity bene = App.next();
        ((TextView) App.view(bene, "ed_full_name")).setText("Sari Wijaya");
        ((TextView) App.view(bene, "ed_ktp")).setText("3171016208850004");
        // The beneficiary form shows the Relation label exactly once before the relation is
        // chosen.
        assertEquals(1, BuySteps.times(root(bene), "Relation"));
        tap(bene, "tv_relation");
        choose(bene, "Parent");
        tap(bene, "ll_province");
        choose(bene, "DKI Jakarta");
        tap(bene, "ll_city");
        choose(bene, "Jakarta Selatan");
        tap(bene, "ll_province"); // another province: the city chosen in Jakarta goes with it
        choose(bene, "Bali");
        tap(bene, "addins_btn_save");
        App.handBack(three, bene);

        // The policy holder's block shows only for the child insured, so this row is tapped only
        // after the insured is saved.
        tap(three, "llPolicyHolder");
        Activity holder = App.next();
        assertEquals(0, BuySteps.times(root(holder), "Full name")); // first and last name asked: the full name's row is hidden whole
        ((TextView) App.view(holder, "ed_first_name")).setText("Sari");
        ((TextView) App.view(holder, "edLastName")).setText("Wijaya");
        ((TextView) App.view(holder, "edEmail")).setText("sari@example.com");
        ((TextView) App.view(holder, "ed_mobile")).setText("81377771111");
        ((TextView) App.view(holder, "edKTP")).setText("3171016208850004");
        // The holder's relation, occupation, province and city come from choosers, and the address
        // and postcode are typed.
        App.tap(App.view(holder, "ll_relation"));
        choose(holder, "Parent");
        App.tap(App.view(holder, "llOccupation"));
        choose(holder, "Employee");
        App.tap(App.view(holder, "llProvince"));
        choose(holder, "DKI Jakarta");
        App.tap(App.view(holder, "llCity"));
        choose(holder, "Jakarta Selatan");
        ((TextView) App.view(holder, "tvAddress")).setText("Jl. Melati No. 5");
        ((TextView) App.view(holder, "tvPostcode")).setText("12190");
        tap(holder, "addins_btn_save");
        App.handBack(three, holder);

        tap(three, "ll_survey");
        Activity survey = App.next();
        String[] questions = survey.getResources().getStringArray(R.array.life_pa_question);
        com.torbevan.fusepro.BuySteps.tapIn(root(survey), questions[0], "tv_no");
        com.torbevan.fusepro.BuySteps.tapIn(root(survey), questions[1], "tv_yes");
        com.torbevan.fusepro.BuySteps.tapIn(root(survey), questions[2], "tv_no");
        assertEquals(0, BuySteps.times(root(survey), "Weeks")); // no answer asks for weeks here
        tap(survey, "addins_btn_save");
        App.handBack(three, survey);

        tap(three, "norsp3_btn_next");
        Activity four = App.next();
        // The policy holder's first and last names show joined on step four, and the beneficiary's
        // full name matches it.
        assertEquals("Sari Wijaya", ((TextView) App.view(four, "tv_ph_name")).getText().toString());
        assertEquals("Sari Wijaya", ((TextView) App.view(four, "tv_bene_name")).getText().toString());
        // The price of this product is checked on step four before its agreement is ticked.
        showing(root(four), "IDR 215.000");
        tap(four, "sp3_cb_cmpagreement");
        tap(four, "norsp5_btn_next");
        App.waitFor("the order", () -> !BackendStub.received("/policy/generalPolicyOrderNew").isEmpty());
        JsonObject order = BackendStub.received("/policy/generalPolicyOrderNew").get(0).json().getAsJsonObject();
        // The insured's first and last names go to the order joined with a space.
        assertEquals("Rizky Wijaya", order.getAsJsonObject("policyInsured").get("name").getAsString());
        assertEquals("3171011005150003", order.getAsJsonObject("policyInsured").get("ktpNo").getAsString());
        assertEquals("Sari Wijaya", order.getAsJsonObject("policyBeneficiary").get("name").getAsString());
        // The beneficiary's city was dropped when its province changed, so the order carries no
        // cityId for it.
        assertFalse(order.getAsJsonObject("policyBeneficiary").has("cityId"));
        JsonObject policyHolder = order.getAsJsonObject("policyHolderInfo");
        assertEquals("3171016208850004", policyHolder.get("ktpNo").getAsString());
        assertEquals("Employee", policyHolder.get("occupationDetail").getAsString());
        // The holder's province never changed, so the chosen city reaches the order.
        assertEquals("Jakarta Selatan", policyHolder.get("city").getAsString());
        // After the order, the app goes on to the payment list.
        assertEquals("ActivityPaymentList", App.next().getClass().getSimpleName());
    }
}
