/*
 * Adapts a Kotlin lambda to View.OnClickListener, ignoring the clicked view.
 */
package app.spans

import android.view.View

internal class FunctionClickListener(private val listener: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) = listener.invoke()
}
