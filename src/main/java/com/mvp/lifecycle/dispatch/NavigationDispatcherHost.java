package com.mvp.lifecycle.dispatch;

/**
 * A screen that passes its callbacks to the dispatchers registered with it.
 */
public interface NavigationDispatcherHost {

    void register(NavigationDispatcher dispatcher);

    void unregister(NavigationDispatcher dispatcher);
}
