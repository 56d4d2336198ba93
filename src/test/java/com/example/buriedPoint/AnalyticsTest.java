package com.example.buriedPoint;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.example.baselibrary.sql.BuriedPointDB;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import harness.App;

/** Job 64: usage analytics, recorded in the background as the app runs. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void theStartAndDartsEventsAreRecorded() {
        Activity host = App.flutter("navPage");
        App.dartMessage(host, "messageChannel", "{\"method\":\"buriedPoint\",\"data\":{\"pageName\":\"navPage\","
                + "\"pageId\":\"P100\",\"eventName\":\"AppClick\",\"eventId\":\"E1005\",\"time\":1700000000000,\"eventDuration\":0}}");

        List<String> events = new ArrayList<>();
        for (BuriedPointDB point : BuriedPointUtil.getInstance().findBuriedPointAll()) {
            events.add(point.getEventName() + "/" + point.getEventId() + "/" + point.getPageId());
        }
        assertEquals("[AppStart/00000001/, AppClick/E1005/P100]", events.toString());
        assertEquals("P100", StartPageInfor.getInstance().getBeforePage().getPageId());
    }
}
