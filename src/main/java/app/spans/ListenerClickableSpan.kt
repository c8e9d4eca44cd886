/*
 * Clickable span that hands each click to a View.OnClickListener; the url, background and pressed
 * arguments go to PressableUrlSpan.
 */
package app.spans

import android.view.View

internal class ListenerClickableSpan(val listener: View.OnClickListener, textColor: Int, urlColor: Int, underlineColor: Int, url: String, backgroundColor: Int, pressedTextColor: Int, pressedUrlColor: Int, pressedUnderlineColor: Boolean) :
        PressableUrlSpan(url, backgroundColor, pressedTextColor, pressedUrlColor, pressedUnderlineColor) {

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
