/*
 * Holds the binding methods used by the factories in this package: two build new PushHandler
 * objects, and three just return their argument under a wider type such as PushMatcher,
 * PushHandlerProvider or PushHandler.
 */
package com.obdavex.d.p.di;

import com.obdavex.realtime.PushMatcher;

public class ProviderModule {

    PushHandler provideDefault() {
        return new NoOpPushHandler();
    }

    PushHandler provideComposite(NotificationIdPushHandler notificationIdHandler) {
        return new CompositePushHandler(notificationIdHandler);

    }

    PushMatcher providePushMatcher(PushMessageRouter messageRouter) {
        return messageRouter;
    }

    PushHandlerProvider provideHandlerProvider(PushHandlerRouter router) {
        return router;
    }

    PushHandler provideNotificationHandler(NotificationDisplayHandler notificationHandler) {
        return notificationHandler;
    }

}
