package com.example.baselibrary.widget.cockroach;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the app alive after an exception: the main thread's message loop is restarted after each
 * exception (the handler is told, and a crash while a screen was being built sends the user to
 * the safe page), and other threads' uncaught exceptions go to the handler instead of killing the
 * process.
 */
public final class Cockroach {
    private static ExceptionHandler sExceptionHandler;
    private static boolean sInstalled = false;

    private Cockroach() {
    }

    public static synchronized void install(Context ctx, ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        if (isChoreographerException(e)) {
                            sExceptionHandler.mayBeBlackScreen(e);
                        } else if (isLifecycleException(e)) {
                            sExceptionHandler.bandageExceptionHappened(e);
                            sExceptionHandler.enterSafeMode();
                        } else {
                            sExceptionHandler.bandageExceptionHappened(e);
                        }
                    }
                }
            }
        });
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                sExceptionHandler.uncaughtExceptionHappened(t, e);
            }
        });
    }

    /**
     * A crash while drawing a frame may leave the window black.
     */
    private static boolean isChoreographerException(Throwable e) {
        return stackContains(e, "android.view.Choreographer");
    }

    /**
     * A crash while an activity was being created, started or resumed leaves no usable screen.
     */
    private static boolean isLifecycleException(Throwable e) {
        return stackContains(e, "android.app.ActivityThread", "performLaunchActivity")
                || stackContains(e, "android.app.ActivityThread", "handleStartActivity")
                || stackContains(e, "android.app.ActivityThread", "handleResumeActivity")
                || stackContains(e, "android.app.Instrumentation");
    }

    private static boolean stackContains(Throwable e, String className, String methodName) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                if (className.equals(element.getClassName()) && methodName.equals(element.getMethodName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean stackContains(Throwable e, String className) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                if (className.equals(element.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
