/*
 * Sets NestedScrollView's private mTouchSlop by reflection, either to a given value or to the
 * system's scaled paging slop. Any failure, such as a missing field, is reported to ErrorLogger
 * rather than thrown.
 */
package app.ui.scrollreflect

import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import com.obdavex.utils.ErrorLogger

fun NestedScrollView.setTouchSlopReflect(touchSlop: Int) {
    try {
        NestedScrollView::class.java.getDeclaredField("mTouchSlop")
            .apply { isAccessible = true }
            .setInt(this, touchSlop)
    } catch (e: Throwable) {
        ErrorLogger.reportException(e)
    }
}

fun NestedScrollView.setScaledPagingSlopReflect() {
    setTouchSlopReflect(ViewConfiguration.get(context).scaledPagingTouchSlop)
}
