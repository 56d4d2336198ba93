/*
 * Wraps the default greenrobot EventBus so callers register, unregister, clear sticky events and
 * post EventMessage objects through static calls. register and unregister check isRegistered
 * first, so calling either one twice does nothing the second time instead of making the bus throw.
 */
package com.example.baselibrary.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    private EventBusUtils() {
        
    }

    /**
     * 注册eventBus。
     * @param subscriber
     */
    public static void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        // Registration happens only if the subscriber is not already registered and the device
        // runs API 21 or newer. On older devices the call does nothing, and unregister later finds
        // nothing to remove.
        if (!eventBus.isRegistered(subscriber) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            eventBus.register(subscriber);
        }
    }

    /**
     * 解注册 eventBus。
     * @param subscriber
     */

    public static void unregister(Object subscriber){
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    /**
     * 注销所有eventEvent，移除"粘性事件"
     * @param subscriber
     */
    public static void removeAllStickyEvents(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        // The subscriber check decides only whether the call runs. removeAllStickyEvents then
        // clears every sticky event held by the default bus, not just the ones this subscriber
        // received.
        if (eventBus.isRegistered(subscriber)) {
            eventBus.removeAllStickyEvents();
        }
    }

    /**
     * 发送一个事件
     * @param message
     */
    public static void post(EventMessage message) {
        EventBus.getDefault().post(message);
    }

    /**
     * 发送粘性事件
     * @param message
     */
    public static void postSticky(EventMessage message) {
        EventBus.getDefault().postSticky(message);
    }
}
