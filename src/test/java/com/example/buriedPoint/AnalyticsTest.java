/*
 * Drives the app through a test harness and a stub backend. It sends buried-point messages over
 * "messageChannel" as the Flutter side would, then checks what lands in the local store and what
 * gets uploaded.
 */
package com.example.buriedPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.baselibrary.sql.BuriedPointDB;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Usage analytics, recorded in the background as the app runs. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void theStartAndDartsEventsAreRecorded() {
        // Opens a Flutter host for the navPage page.
        Activity host = App.flutter("navPage");
        App.dartMessage(host, "messageChannel", "{\"method\":\"buriedPoint\",\"data\":{\"pageName\":\"navPage\","
                + "\"pageId\":\"P100\",\"eventName\":\"AppClick\",\"eventId\":\"E1005\",\"time\":1700000000000,\"eventDuration\":0}}");

        List<String> events = new ArrayList<>();
        for (BuriedPointDB point : BuriedPointUtil.getInstance().findBuriedPointAll()) {
            events.add(point.getEventName() + "/" + point.getEventId() + "/" + point.getPageId());
        }
        // The start event is stored before the click sent from Dart, and its page id is empty; the
        // click keeps the page and event ids it was sent with.
        assertEquals("[AppStart/00000001/, AppClick/E1005/P100]", events.toString());
        // The page named in the message becomes the one recorded as the page before.
        assertEquals("P100", StartPageInfor.getInstance().getBeforePage().getPageId());
    }

    @Test
    public void recordedPointsAreUploadedOnceTrackingIsOn() {
        // the hub, where the login lands, fetches the tracking config; its time turns the upload on
        App.open(App.login());
        // The screen that follows login, the hub.
        Activity host = App.next();
        // The upload stays off until the fetched config carries a time above zero, so a message
        // sent before this point would only be stored.
        App.waitFor("the tracking config", () -> TrackConfig.getInstance().getTrackConfigBean().getTime() > 0);
        App.dartMessage(host, "messageChannel", "{\"method\":\"buriedPoint\",\"data\":{\"pageName\":\"navPage\","
                + "\"pageId\":\"P100\",\"eventName\":\"AppClick\",\"eventId\":\"E1005\",\"time\":1700000000000,\"eventDuration\":0}}");
        // The points go up as a .zip archive.
        App.waitFor("the buried points' upload", () -> !BackendStub.received(".zip").isEmpty());
        Received upload = BackendStub.received(".zip").get(0);
        assertEquals("PUT", upload.method);
        // The archive is PUT to a tracklog storage path, and the app's request for an upload URL
        // names tracklog too.
        assertTrue(upload.path.startsWith("/f4/oss/tracklog/"));
        assertTrue(BackendStub.received("/f4/api/oss/store/upload/getUrl").get(0).body.contains("tracklog"));
    }
}
