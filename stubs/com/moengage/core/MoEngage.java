/*
 * Stand-in for the MoEngage SDK's MoEngage (com.moengage.core), not served by any registry. Plain:
 * no marketing service is reached; it keeps the settings of the instance the app sets up.
 */
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

public final class MoEngage {

    private static MoEngage defaultInstance;

    public final Application application;
    public final String appId;
    public final DataCenter dataCenter;
    public final NotificationConfig notificationConfig;
    public final LogConfig logConfig;

    private MoEngage(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        dataCenter = builder.dataCenter;
        notificationConfig = builder.notificationConfig;
        logConfig = builder.logConfig;
    }

    /** Sets up the default instance (what moengage_flutter's initialiser does). */
    public static void initialiseDefaultInstance(Builder builder) {
        defaultInstance = new MoEngage(builder);
    }

    static boolean isInitialised() {
        return defaultInstance != null;
    }

    public static final class Builder {
        private final Application application;
        private final String appId;
        private final DataCenter dataCenter;
        private NotificationConfig notificationConfig;
        private LogConfig logConfig;

        public Builder(Application application, String appId, DataCenter dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            notificationConfig = config;
            return this;
        }

        public Builder configureLogs(LogConfig config) {
            logConfig = config;
            return this;
        }
    }
}
