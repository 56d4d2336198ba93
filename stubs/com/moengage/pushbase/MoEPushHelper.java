/*
 * Stand-in for MoEngage's MoEPushHelper (com.moengage.pushbase), not served by any registry: tells a
 * MoEngage push by its "push_from" = "moengage" entry.
 */
package com.moengage.pushbase;

import java.util.Map;

public final class MoEPushHelper {

    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }
}
