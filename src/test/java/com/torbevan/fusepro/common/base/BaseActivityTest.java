package com.torbevan.fusepro.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.baselibrary.utils.AppManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The base of the app's screens: its start order, the screen stack of a flow and the page view /
 * leave tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class Screen extends BaseActivity {
        static BpPageInfor page;
        String order = "";
        TextView title;

        @Override
        protected int contentView() {
            return R.layout.genera_frame_dialog;
        }

        @Override
        protected void initData(Intent intent) {
            title = getView(R.id.ftvTitle);
            order += "data,";
        }

        @Override
        protected void initView() {
            order += title == null ? "view without views," : "view,";
        }

        @Override
        protected BpPageInfor setThisPage() {
            return page;
        }
    }

    @Test
    public void viewsAreFoundBeforeTheyAreFilled() {
        Screen.page = null;
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("data,view,", screen.order);
        assertNotNull(screen.okHttpUtil);
    }

    @Test
    public void finishingAFlowClosesItsScreensFromTheTargetOn() {
        Screen.page = null;
        Screen before = Robolectric.buildActivity(Screen.class).setup().get();
        Screen target = Robolectric.buildActivity(Screen.class).setup().get();
        AppManager.getAppManager().setTarget(target);
        Screen step = Robolectric.buildActivity(Screen.class).setup().get();

        AppManager.getAppManager().finishaftertarget();

        assertTrue(target.isFinishing());
        assertTrue(step.isFinishing());
        assertFalse(before.isFinishing());
    }

    @Test
    public void pageViewAndLeaveAreTracked() throws InterruptedException {
        BpPageInfor home = new BpPageInfor("10", "Home");
        StartPageInfor.getInstance().setBeforePage(home);
        Screen.page = new BpPageInfor("12", "Quote");
        StartPageInfor.getInstance().setType("CAR");
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();

        assertEquals("", StartPageInfor.getInstance().getType());
        assertEquals("BaseActivityTest$Screen-CAR", StartPageInfor.getInstance().getActivityName());
        assertEquals("12003", StartPageInfor.getInstance().getReferrerEventId());

        Thread.sleep(5);
        controller.pause();
        assertEquals("12004", StartPageInfor.getInstance().getReferrerEventId());
        assertSame(Screen.page, StartPageInfor.getInstance().getBeforePage());
    }
}
