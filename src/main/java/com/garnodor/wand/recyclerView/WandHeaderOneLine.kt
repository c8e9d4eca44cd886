/*
 * A plain text view used as a one-line section header, styled by default through the
 * wand_sectionListItemStyle theme attribute.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import com.garnodor.wand.R

class WandHeaderOneLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.wand_sectionListItemStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
