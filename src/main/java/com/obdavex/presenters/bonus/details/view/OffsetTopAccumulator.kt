package com.obdavex.presenters.bonus.details.view

import android.view.ViewGroup
import com.obdavex.R
import kotlin.jvm.internal.Ref

/**
 * Mutates the shared IntRef that the caller reads after walking up the parents. For example,
 * parent tops of 12 and 30 below the root add 42. Passing the same layout twice counts its top
 * twice.
 */
internal class OffsetTopAccumulator(private val offsetTop: Ref.IntRef): (ViewGroup) -> Boolean {

    override fun invoke(layout: ViewGroup) = isActivityRoot(layout)

    // Adds the layout's top to the offset unless the activity root has been reached.
    private fun isActivityRoot(layout: ViewGroup): Boolean {
        // The root's own top is never added.
        if (layout.id == R.id.activity_root) return true
        offsetTop.element += layout.top
        return false
    }

}
