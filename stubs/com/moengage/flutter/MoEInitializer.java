/* Stand-in for moengage_flutter's MoEInitializer (com.moengage.flutter), not served by any registry. */
package com.moengage.flutter;

import android.content.Context;

import com.moengage.core.MoEngage;

public final class MoEInitializer {

    private MoEInitializer() {
    }

    public static void initialiseDefaultInstance(Context context, MoEngage.Builder builder) {
        MoEngage.initialiseDefaultInstance(builder);
    }
}
