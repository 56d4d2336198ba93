package com.torbevan.fusepro.newbeeguide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the app's guide layer: {@code NewbieGuide.with(fragment)} starts a {@link Builder}
 * whose pages are shown over the activity window.
 */
public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
