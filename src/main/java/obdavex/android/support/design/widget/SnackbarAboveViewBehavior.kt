/*
 * Whenever the coordinator checks dependencies, this behavior pins any Snackbar layout to the top
 * of its child and, on Lollipop or later, lifts the child's elevation; the base class still
 * decides the dependency answer.
 */
package obdavex.android.support.design.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.context.dpToPx
import com.google.android.material.snackbar.Snackbar
import com.obdavex.utils.SdkVersion

@Suppress("LeakingThis")
class SnackbarAboveViewBehavior<V : View>(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<V>(context, attrs) {

    private var elevation: Float = context.dpToPx(8f).toFloat()

    private fun anchorToView(view: View, snackbarView: Snackbar.SnackbarLayout) {

        // Anchoring needs coordinator layout params, so a snackbar laid out by another parent is
        // left untouched.
        val elevationViewLayoutParams = snackbarView.layoutParams as? CoordinatorLayout.LayoutParams ?: return

        elevationViewLayoutParams.anchorId = view.id

        elevationViewLayoutParams.anchorGravity = Gravity.TOP
        elevationViewLayoutParams.gravity = Gravity.TOP

        snackbarView.layoutParams = elevationViewLayoutParams

    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            anchorToView(child, dependency)
            if (SdkVersion.isAtLeastLollipop())
                child.elevation = elevation
        }
        // Anchoring is only a side effect here; the returned dependency flag comes from the base
        // behavior.
        return super.layoutDependsOn(parent, child, dependency)
    }
}
