/*
 * Stand-in for the support library's android.support.v4.app.ActivityOptionsCompat, the type that
 * ARouter 1.5.2 (built against the support library) takes in Postcard.withOptionsCompat; an
 * AndroidX app normally gets it rewritten by Jetifier. It carries the options Bundle of the
 * AndroidX ActivityOptionsCompat it is made from, which ARouter reads through toBundle().
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    private ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    @SafeVarargs
    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity, Pair<View, String>... sharedElements) {
        return new ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElements));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
