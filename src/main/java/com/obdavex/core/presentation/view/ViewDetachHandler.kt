/*
 * Forwards each permissions-result event to the subscriber's component lifecycle delegate as an
 * onRequestPermissionsResult call, passing the request code, permissions and grant results
 * unchanged.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent.PermissionsResultEvent
import io.reactivex.functions.Consumer

internal class ViewDetachHandler(private val subscriber: LifecycleComponent.ActivityBusSubscriber) : Consumer<PermissionsResultEvent> {
    override fun accept(permissionsResultEvent: PermissionsResultEvent) {
        subscriber.component.lifecycleDelegate.onRequestPermissionsResult(permissionsResultEvent.requestCode, permissionsResultEvent.permissions, permissionsResultEvent.grantResults)
    }
}
