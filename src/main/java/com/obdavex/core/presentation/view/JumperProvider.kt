/*
 * Builds a new Jumper on every call from the component's jumperFactory, choosing the factory
 * overload by the runtime type of activityOrFragment.
 */
package com.obdavex.core.presentation.view

import android.content.Context
import androidx.fragment.app.Fragment
import com.obdavex.core.components.navigation.Jumper

internal class JumperProvider(private val lifecycleComponent: LifecycleComponent) : () -> Jumper {
    override fun invoke(): Jumper {
        return if (lifecycleComponent.activityOrFragment is Fragment) {
            lifecycleComponent.jumperFactory.create(lifecycleComponent.activityOrFragment)
        } else {
            // Any value that is not a Fragment is cast to Context, and a value of neither type
            // throws ClassCastException.
            lifecycleComponent.jumperFactory.create(lifecycleComponent.activityOrFragment as Context)
        }
    }
}
