package com.torbevan.fusepro.carEndorsement;

import static com.torbevan.fusepro.BuySteps.date;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.lastRow;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.BuySteps.times;
import static com.torbevan.fusepro.BuySteps.whole;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import backend.BackendStub;
import harness.App;

/** An endorsement of the agent's paid car policy, asked for from its policy detail (opened from a push). */
@RunWith(RobolectricTestRunner.class)
public class CarEndorsementTest {

    @Test
    public void theEndorsementStartsWithinTwoWeeksOfTheCurrentCover() throws Exception {
        Activity detail = Screens.carPolicy("FA2400001");
        App.waitFor("the endorsement switch", () -> !BackendStub.received("/endorsement/checkStatus").isEmpty());
        App.waitFor(1100, () -> false); // its answer adds the option
        App.tap(App.view(detail, "title_fr_right"));
        tapText(shadowOf(App.app()).getLatestPopupWindow().getContentView(), detail.getString(R.string.car_endor_endorsement));
        Activity car = App.next();
        // the policy's car, as it stands
        showing(root(car), "Toyota");
        showing(root(car), "2022");
        // each field named once, by its label in its row; no field to type the car by hand
        assertEquals(1, times(root(car), "Year"));
        tap(car, "bs1_btn_next");
        Activity cover = App.next();
        assertEquals("Sum insured*", Screens.labelOf(App.view(cover, "car_sp2_tv_totalinsured")));
        String current = ((TextView) App.view(cover, "tv_current_startdate")).getText().toString();
        Calendar start = Calendar.getInstance();
        start.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(current.substring(current.length() - 10)));
        start.add(Calendar.DAY_OF_MONTH, 20);
        tap(cover, "ll_start_date");
        date(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        tap(cover, "bs2_btn_next");
        assertEquals("the difference between effective time and old effective time must less than 2 weeks!",
                ShadowToast.getTextOfLatestToast());
        start.add(Calendar.DAY_OF_MONTH, -16);
        tap(cover, "ll_start_date");
        date(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        tap(cover, "bs2_btn_next");
        Activity product = App.next();
        assertEquals("ActivityCarEndorProDetail", product.getClass().getSimpleName());
        App.waitFor("the endorsement price", () -> !BackendStub.received("/renew/additional").isEmpty());
        assertEquals("Total price", Screens.labelOf(App.view(product, "car_pro_detail_tv_totalprice")));
        assertEquals(0, whole(App.view(product, "mytitle")).getTop()); // the title bar on top, as the car product detail's
        // Next at the screen's bottom, under the form; no Get quote, which nothing handles
        View next = App.view(product, "car_prodetail_btn_next");
        assertEquals(((View) next.getParent()).getHeight(), next.getBottom());
        assertFalse(App.view(product, "car_pro_detail_btn_quote").isShown());
        tap(product, "car_prodetail_btn_next");
        Activity holder = App.next();
        // each field typed in the row of its label; Next the form's last row
        fill(root(holder), "Color*", "Red");
        lastRow(App.view(holder, "bs4_btn_next"));
        tap(holder, "bs4_btn_next");
        Activity photos = App.next();
        whole(App.view(photos, "car_sp5_img_ktp")); // a photo's slot shows, to be tapped
        tap(photos, "bs5_btn_next");
        Activity confirm = App.next();
        // each agreement is said once, beside its box
        assertEquals("", Screens.text(confirm, "sp3_cb_agreement"));
        assertTrue(Screens.text(confirm, "sp3_tv_cmpagreement").startsWith("I agree to the privacy policy of the insurer. Insurer: "));
        // the terms, blue beside the first box, open when tapped
        tap(confirm, "sp3_tv_agreement");
        assertTrue(Screens.opened("ActivityPayResultWeb").getStringExtra("loadUrl").endsWith("/html/agreement/tos.html"));
        // each value beside its label, the prices under their headings: "Total  IDR 5.143.800"
        assertEquals("Insurer", Screens.labelOf(App.view(confirm, "car_sp6_tv_cmpname")));
        assertEquals("Total", Screens.labelOf(App.view(confirm, "tv_currency14")));
        assertEquals("IDR", Screens.labelOf(App.view(confirm, "tv_new_total")));
        assertEquals(1, times(root(confirm), "After endorsement"));
        // the insurer's agreement whole in its row; Next refused until both agreements are ticked
        View agreement = App.view(confirm, "sp3_tv_cmpagreement");
        assertTrue(agreement.getBottom() <= ((View) agreement.getParent()).getHeight());
        assertThrows(App.Refused.class, () -> tap(confirm, "bs6_btn_next"));
        tap(confirm, "sp3_cb_agreement");
        assertThrows(App.Refused.class, () -> tap(confirm, "bs6_btn_next"));
        tap(confirm, "sp3_cb_cmpagreement");
        tap(confirm, "bs6_btn_next");
        App.waitFor("the endorsement order", () -> !BackendStub.received("/endorsement/policyOrder").isEmpty());
        assertEquals(true, BackendStub.received("/endorsement/policyOrder").get(0).body.contains("FA2400001"));
        assertEquals("Red", BackendStub.received("/endorsement/policyOrder").get(0).field("color"));
        // the new cover starts at noon of the chosen day, in the agent's time zone (UTC+7)
        SimpleDateFormat agentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        agentTime.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(start.getTime()) + " 12:00", agentTime.format(new Date(
                Long.parseLong(BackendStub.received("/endorsement/policyOrder").get(0).field("effectiveTime")))));
    }
}
