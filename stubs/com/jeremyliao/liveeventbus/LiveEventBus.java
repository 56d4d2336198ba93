/*
 * Stand-in for LiveEventBus (com.jeremyliao:live-event-bus-x, the 1.4/1.5 API), which no registry
 * serves in this form: an event bus of keyed channels on androidx LiveData. observe() delivers only
 * what is posted after it; observeSticky() also delivers the last value posted before it; observers
 * with an owner follow its lifecycle (from CREATED on when lifecycleObserverAlwaysActive is set).
 */
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Channel<Object>> channels = new HashMap<>();
    private final Config config = new Config();
    private boolean alwaysActive;

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (Observable<T>) (Observable<?>) channel;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    public Config config() {
        return config;
    }

    /** The events of one key. */
    public interface Observable<T> {
        void post(T value);

        void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

        void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

        void observeForever(@NonNull Observer<T> observer);

        void observeStickyForever(@NonNull Observer<T> observer);

        void removeObserver(@NonNull Observer<T> observer);
    }

    public final class Config {
        /** true: observers with an owner also receive events while it is only CREATED (stopped). */
        public Config lifecycleObserverAlwaysActive(boolean active) {
            alwaysActive = active;
            return this;
        }
    }

    private final class Channel<T> implements Observable<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Map<Observer<T>, Observer<T>> wrappers = new IdentityHashMap<>();
        private int version;
        private final MutableLiveData<T> data = new MutableLiveData<T>() {
            @Override
            public void setValue(T value) {
                version++;
                super.setValue(value);
            }
        };

        @Override
        public void post(final T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                data.setValue(value);
            } else {
                main.post(() -> data.setValue(value));
            }
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            observe(owner, observer, false);
        }

        @Override
        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            observe(owner, observer, true);
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            data.observeForever(wrap(observer, false));
        }

        @Override
        public void observeStickyForever(@NonNull Observer<T> observer) {
            data.observeForever(wrap(observer, true));
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            data.removeObserver(wrapper != null ? wrapper : observer);
        }

        private void observe(LifecycleOwner owner, final Observer<T> observer, boolean sticky) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    wrappers.remove(observer);
                }
            });
            data.observe(alwaysActive ? new CreatedIsActive(owner) : owner, wrap(observer, sticky));
        }

        /** A non-sticky observer skips the value that was there before it came. */
        private Observer<T> wrap(final Observer<T> observer, boolean sticky) {
            final int since = sticky ? -1 : version;
            Observer<T> wrapper = value -> {
                if (version > since) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }

    /** An owner that is active (STARTED) as soon as the real owner is CREATED, until it is destroyed. */
    private static final class CreatedIsActive implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        CreatedIsActive(LifecycleOwner owner) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                Lifecycle.State state = source.getLifecycle().getCurrentState();
                registry.setCurrentState(state == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED
                        : state.isAtLeast(Lifecycle.State.STARTED) ? state : Lifecycle.State.STARTED);
            });
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
