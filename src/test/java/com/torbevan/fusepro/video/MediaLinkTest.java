package com.torbevan.fusepro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import backend.BackendStub;
import harness.App;

/** A pushed page's media link opens the video, which goes full screen and back. */
@RunWith(RobolectricTestRunner.class)
public class MediaLinkTest {

    @Test
    public void aMediaLinkPlaysTheVideoFullScreenAndBack() {
        // a push names the marketing link's page, which the app resolves by its code
        Screens.pushedPage(BackendStub.start() + "/h5/middlePage/index.html?linkCode=MEDIA");
        Activity video = App.open(Screens.opened("VideoDialog"));
        assertEquals("MEDIA", BackendStub.received("/marketing/generalLink").get(0).field("linkCode"));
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
