/*
 * Stand-in for NewbieGuide (com.app.hubert.guide), not served by any registry: a guide of pages laid
 * over an activity, each dimming the screen around highlighted views and showing its own layout.
 */
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
