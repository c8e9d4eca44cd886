/*
 * A WandCell that uses the one-line cell layout and keeps every other WandCell default, including
 * having no action layout.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.garnodor.wand.R

open class WandOneLineCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : WandCell(context, attrs, defStyleAttr, R.layout.wand_cell_one_line)
