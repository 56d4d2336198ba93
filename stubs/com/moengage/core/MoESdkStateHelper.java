/* Stand-in for MoEngage's MoESdkStateHelper (com.moengage.core), not served by any registry. */
package com.moengage.core;

public final class MoESdkStateHelper {

    private MoESdkStateHelper() {
    }

    public static boolean isSdkInitialised() {
        return MoEngage.isInitialised();
    }
}
