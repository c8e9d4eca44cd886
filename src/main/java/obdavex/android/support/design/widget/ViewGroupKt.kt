/*
 * Extension that fills out with the descendant's bounds in this group's coordinates, delegating to
 * the restricted ViewGroupUtils helper.
 */
package obdavex.android.support.design.widget

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.ViewGroupUtils

@SuppressLint("RestrictedApi")
fun ViewGroup.getDescendantRect(descendant: View, out: Rect) = ViewGroupUtils.getDescendantRect(this, descendant, out)
