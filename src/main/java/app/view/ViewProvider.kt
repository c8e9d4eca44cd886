/*
 * Declares a one-method contract for objects that hand out a View.
 */
package app.view

import android.view.View

interface ViewProvider {
    fun getView(): View
}
