/*
 * Builds a ShortcutManagerHelper from an observer, event bus, scheduler and Android Context,
 * returning it as this package's SessionManager.
 */
package com.obdavex.session.di;

import android.content.Context;

import com.obdavex.di.cache.EventBus;

import io.reactivex.Scheduler;

public class SessionModule {
    SessionManager createSessionManager(com.obdavex.session.SessionManager sessionObserver,
                                           EventBus eventBus,
                                           Scheduler scheduler,
                                           Context context) {
        ShortcutManagerHelper shortcutManagerHelper = new ShortcutManagerHelper(sessionObserver, eventBus, scheduler, context);
        // Because start runs before the return, every caller receives an already started helper.
        shortcutManagerHelper.start();
        return shortcutManagerHelper;
    }
}
