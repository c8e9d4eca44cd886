/*
 * Firebase instance-ID service that is injected when created and posts a TokenRefreshEvent on the
 * EventBus whenever the token refreshes.
 */
package com.obdavex.services.realtimeEvents.push.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.obdavex.app.App;
import com.obdavex.core.components.events.EventBus;
import com.obdavex.utils.ErrorReporter;

import javax.inject.Inject;

public class InstanceIdListenerService extends FirebaseInstanceIdService {

    @Inject
    EventBus eventBus;

    @Override
    public void onCreate() {
        // Injection must run here, before any onTokenRefresh call, or eventBus stays null.
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        // Any exception, including one from a null eventBus, goes to ErrorReporter instead of
        // propagating.
        try {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            eventBus.post(new TokenRefreshEvent(instanceId.d()));
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
