/*
 * Static setters that fill a BasePresenterImpl.Dependencies one field at a time, each storing its
 * argument directly with no null check and no return value. The class is abstract and has no
 * instance members, so only its static methods are used, and the shown code sets no order among
 * them.
 */
package com.obdavex.core.presentation.presenter;

import android.content.Context;

import com.obdavex.cache.di.ViewStoreFactory;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.core.limits.TextResolver;

import dagger.MembersInjector;

public abstract class BasePresenterMembersInjector implements MembersInjector<BasePresenterImpl.Dependencies> {
    public static void injectSessionStore(BasePresenterImpl.Dependencies instance, ViewStoreFactory sessionStore) {
        instance.subscriptionCacheFactory = sessionStore;
    }

    public static void injectRouter(BasePresenterImpl.Dependencies instance, ErrorParser router) {
        instance.errorParser = router;
    }

    public static void injectAnalytics(BasePresenterImpl.Dependencies instance, ActionScheduler analytics) {
        instance.uiHandler = analytics;
    }

    public static void injectContext(BasePresenterImpl.Dependencies instance, Context context) {
        instance.context = context;
    }

    /**
     * The TextResolver argument is stored in the stringFactory field.
     */
    public static void injectScheduler(BasePresenterImpl.Dependencies instance, TextResolver textManager) {
        instance.stringFactory = textManager;
    }
}
