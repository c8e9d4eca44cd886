/*
 * Matches WandToolbar directly, and matches any other Toolbar after centering its title views as a
 * side effect of the check.
 */
package com.garnodor.wand.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar

internal object ToolbarViewFilter : (View) -> Boolean {

    override fun invoke(child: View): Boolean {
        return child is WandToolbar
                || child is Toolbar && with(ToolbarTextUtils) { child.isToolbarTextHandled() }
    }

}
