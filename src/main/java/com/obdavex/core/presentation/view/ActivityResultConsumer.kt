/*
 * Forwards each fragment permissions-result event to the owner's lifecycle delegate, passing its
 * request code, permissions and grant results as received.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class ActivityResultConsumer(
    private val owner: LifecycleComponent.FragmentBusSubscriber
) : Consumer<FragmentEvent.FragmentPermissionsResultEvent> {
    override fun accept(event: FragmentEvent.FragmentPermissionsResultEvent) {
        owner.lifecycleComponent.lifecycleDelegate.onFragmentPermissionsResult(event.requestCode, event.permissions, event.grantResults)
    }
}
