package com.example.baselibrary.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Stack of the open activities. A screen that starts a flow marks itself as the target;
 * finishaftertarget() then closes the target and every screen opened after it.
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private Activity target;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        if (activity == target) {
            target = null;
        }
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public Activity getTarget() {
        return target;
    }

    public void setTarget(Activity target) {
        addActivity(target);
        this.target = target;
    }

    /**
     * Finishes the target and every activity above it; nothing happens when no target is set.
     */
    public void finishaftertarget() {
        int index = target == null ? -1 : activityStack.indexOf(target);
        if (index < 0) {
            return;
        }
        while (activityStack.size() > index) {
            Activity activity = activityStack.remove(activityStack.size() - 1);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        target = null;
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        target = null;
    }

    public void AppExit(Context context) {
        finishAllActivity();
    }
}
