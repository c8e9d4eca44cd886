/*
 * A plain list text view whose default style is read from the theme's wand_simpleTextItemStyle
 * attribute, so a theme can restyle it.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garnodor.wand.R.attr as AttrIds

class WandSimpleTextItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.wand_simpleTextItemStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
}
