package com.torbevan.fusepro.automate;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.press;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.tap;
import static com.torbevan.fusepro.BuySteps.text;
import static com.torbevan.fusepro.ChooseSteps.choose;
import static com.torbevan.fusepro.ChooseSteps.date;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStub;
import harness.App;

/** Job 31: the VIP "automate" motor product (category 15) from the buy dispatcher, priced for the car's existing policy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class VipAutomateTest {

    @Test
    public void job31_theVipPackageIsPricedForTheCarAndLeadsToTheInsuredStep() {
        App.login();
        Activity list = buy(15, "PC_VIP", "VIP", "/app/ActivityVipProductList");
        tap(root(list), "VIP Auto Care");
        Activity car = App.next();
        press(car, "car_sp1_tv_brand");
        choose(car, "Toyota");
        press(car, "car_sp1_tv_year");
        choose(car, "2023");
        press(car, "car_sp1_tv_type");
        choose(car, "AVANZA");
        press(car, "car_sp1_tv_series");
        choose(car, "1.3 G M/T");
        press(car, "car_sp1_tv_plate");
        choose(car, "DKI Jakarta, Jawa Barat dan Banten");
        text(root(car), "Non bus & non truck");
        press(car, "bs1_btn_next");
        Activity existing = App.next();
        press(existing, "tvcmpName");
        choose(existing, "PT Asuransi Sejahtera");
        ((TextView) App.view(existing, "edPolicyNumber")).setText("ASJ-778899");
        press(existing, "tvExpireDate");
        date(2027, 5, 1);
        ((TextView) App.view(existing, "edCarValue")).setText("215000000");
        ((TextView) App.view(existing, "edPlate")).setText("1234XYZ");
        press(existing, "bs2_btn_next");
        Activity detail = App.next();
        // the package's premium plus its service and admin fees
        text(root(detail), "IDR 3.575.000");
        assertEquals(1, BackendStub.received("/product/vip/calculate/premium").size());
        press(detail, "btnBuyNow");
        assertEquals("ActivityAutomateSP4", App.next().getClass().getSimpleName());
    }
}
