/*
 * LinearLayout whose top padding is a fraction of the height its parent offers, read from a styled
 * attribute with a default of 0.4. Under a height limit, measuring sets the percentage padding,
 * measures with no height limit to learn the content height, lowers the padding when padding plus
 * content would overflow, then measures again against the real spec.
 */
package com.garnodor.wand.guidelines

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.garnodor.wand.R.attr as AttrIds
import com.garnodor.wand.R.style as StyleIds
import com.garnodor.wand.R.styleable as Styleable
import kotlin.math.max

/**
 * LinearLayout with top padding defined by height percentage.
 */
class WandTopPaddingPercentLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.wand_topPaddingPercentLinearLayoutStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    var topPaddingPercent = 0.4f

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            Styleable.WandTopPaddingPercentLinearLayout,
            defStyleAttr,
            StyleIds.WandTopPaddingPercentLinearLayoutStyle
        )
        topPaddingPercent = a.getFloat(
            Styleable.WandTopPaddingPercentLinearLayout_topPaddingPercent,
            topPaddingPercent
        )
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a height limit there is no base for the percentage, so the current padding is
        // kept.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        val topPadding = (parentHeight * topPaddingPercent).toInt()
        setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        // An unspecified height lets measuredHeight report the top padding plus the full content
        // height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        if (measuredHeight > parentHeight) {
            // E.g. parent 1000, padding 400, unconstrained height 1200: content is 800, so padding
            // becomes 1000 - 800 = 200; content taller than the parent gives 0.
            val diff = max(0, parentHeight - (measuredHeight - topPadding))
            setPadding(paddingLeft, diff, paddingRight, paddingBottom)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
