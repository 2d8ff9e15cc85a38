/*
 * Wraps the default greenrobot EventBus in one process-wide instance, so register, unregister and
 * post all act on the same bus.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: what one screen posts, every registered screen receives
 * (methods annotated with org.greenrobot.eventbus.Subscribe).
 */
public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // The check makes a repeated register of the same object a no-op; greenrobot's register
        // throws when an object is already registered.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
