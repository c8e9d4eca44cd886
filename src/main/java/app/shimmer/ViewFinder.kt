/*
 * Looks up views by id in the activity, or in the fragment's root view when no activity is given.
 * Construction fails unless at least one is supplied.
 */
package app.shimmer

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

class ViewFinder {
    constructor(activity: Activity? = null, fragment: Fragment? = null) {
        this.fragment = fragment
        this.activity = activity
        if (activity == null && fragment == null) {
            throw IllegalStateException("Activity or fragment must be present")
        }
    }

    private val fragment: Fragment?
    private val activity: Activity?

    fun <T : View> findView(viewId: Int): T {
        return if (activity != null) {
            activity.findViewById<T>(viewId) as T
        } else {
            // Throws if the fragment has no view yet.
            fragment!!.view!!.findViewById<T>(viewId) as T
        }
    }
}
