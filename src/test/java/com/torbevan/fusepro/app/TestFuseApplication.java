package com.torbevan.fusepro.app;

/**
 * Robolectric builds this in place of the manifest's FuseApplication (its "Test" + name
 * convention): the harness prepares what a device would have (back end, route tables; see
 * harness.App), then FuseApplication.onCreate runs whole.
 */
public class TestFuseApplication extends FuseApplication {
    @Override
    public void onCreate() {
        try {
            harness.App.beforeStart(this);
        } catch (Exception e) {
            throw new IllegalStateException("the harness could not prepare the start", e);
        }
        super.onCreate();
    }
}
