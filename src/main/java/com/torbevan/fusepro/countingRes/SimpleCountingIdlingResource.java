package com.torbevan.fusepro.countingRes;

import androidx.test.espresso.IdlingResource;

import com.example.baselibrary.utils.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An Espresso idling resource implementation that reports idle status for a
 * given resource. It has a counter that decides when it is in an idle state.
 */
public class SimpleCountingIdlingResource implements IdlingResource {
    private final String mResourceName;

    /**
     * Zero means idle, so every increment must be paired with exactly one decrement when its work
     * finishes.
     */
    private final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Volatile so a callback registered on one thread is seen by a decrement running on another.
     */
    private volatile ResourceCallback resourceCallback;

    /**
     * Creates a SimpleCountingIdlingResource.
     *
     * @param resourceName the resource name this resource should report to Espresso.
     */

    public SimpleCountingIdlingResource(String resourceName) {
        mResourceName = resourceName;
    }

    @Override
    public String getName() {
        return mResourceName;
    }

    @Override
    public boolean isIdleNow() {
        return counter.get() == 0;
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback callback) {
        resourceCallback = callback;
    }

    public void increment() {
        counter.getAndIncrement();
        // The logged count is read again after the increment, so concurrent callers may log a
        // value other than the one this call produced.
        Logger.w("SimpleCountingIdlingResource","increment() ,count = "+counter.get());
    }

    public void decrement() {
        int counterVal = counter.decrementAndGet();
        Logger.w("SimpleCountingIdlingResource","decrement() ,count = "+counter.get());
        // Only the exact step to zero notifies. Extra decrements drive the count negative;
        // isIdleNow then reports busy and no callback fires.
        if (counterVal == 0) {
            // we've gone from non-zero to zero. That means we're idle now! Tell espresso.
            if (null != resourceCallback) {
                resourceCallback.onTransitionToIdle();
            }
        }
    }

}
