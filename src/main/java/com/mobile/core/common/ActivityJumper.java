package com.mobile.core.common;

import com.mvp.lifecycle.dispatch.NavigationDispatcher;

/**
 * A screen's jumper; it is registered with the screen to follow its lifecycle.
 */
public interface ActivityJumper extends NavigationDispatcher {
}
