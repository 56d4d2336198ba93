package com.torbevan.fusepro.app;

/**
 * Robolectric builds this in place of the manifest's FuseApplication (its "Test" + name
 * convention): the harness prepares what a device would have (back end, route tables; see
 * harness.App), then FuseApplication.onCreate runs whole; after each test the harness checks
 * that the back end answered every path the app called.
 */
public class TestFuseApplication extends FuseApplication implements org.robolectric.TestLifecycleApplication {
    @Override
    public void onCreate() {
        try {
            harness.App.beforeStart(this);
        } catch (Exception e) {
            throw new IllegalStateException("the harness could not prepare the start", e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(java.lang.reflect.Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(java.lang.reflect.Method method) {
        harness.App.afterTest();
    }
}
