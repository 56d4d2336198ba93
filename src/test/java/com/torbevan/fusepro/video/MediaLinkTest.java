package com.torbevan.fusepro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import backend.BackendStub;
import harness.App;

/** A page's media link opens the video, which goes full screen and back. */
@RunWith(RobolectricTestRunner.class)
public class MediaLinkTest {

    @Test
    public void aMediaLinkPlaysTheVideoFullScreenAndBack() {
        App.login();
        Bundle page = new Bundle();
        page.putString("loadUrl", System.getProperty("app.baseUrl") + "/h5/middlePage/index.html?linkCode=MEDIA");
        App.route("/common/ActivityPayResultWeb", page);
        Intent started = App.nextIntent();
        while (started.getComponent() == null || !VideoDialog.class.getName().equals(started.getComponent().getClassName())) {
            started = App.nextIntent();
        }
        assertEquals("MEDIA", BackendStub.received("/marketing/generalLink").get(0).field("linkCode"));
        Activity video = App.open(started);
        VideoView player = (VideoView) App.view(video, "adVideo");
        assertEquals(VideoDialog.DEFAULT_URL, shadowOf(player).getVideoPath());
        assertEquals(ShadowVideoView.RESUME, shadowOf(player).getCurrentVideoState());

        App.tap(App.view(video, "btnSwitch"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, video.getRequestedOrientation());
        // back in full screen only returns to portrait; the next back closes the video
        video.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, video.getRequestedOrientation());
        assertFalse(video.isFinishing());
        App.tap(App.view(video, "btnSkip"));
        assertTrue(video.isFinishing());
    }
}
