/*
 * An action bar with its own background and panel height that always shows titles on vertical
 * buttons.
 */
package com.garnodor.wand.recyclerView.account

import android.content.Context
import android.util.AttributeSet
import com.garnodor.wand.R.dimen as Dimen
import app.res.DrawableIds

class WandAccountDetailsActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WandAccountActionBar(context, attrs, defStyleAttr) {
    init {
        setBackgroundResource(DrawableIds.wand_account_details_action_bar_background)
        // This runs after the parent's init, so it overrides the value read from the XML
        // attribute.
        showTitleWhenMultipleItems = true
        minimumHeight = resources.getDimensionPixelSize(Dimen.wand_account_details_action_panel_height)
    }
}
