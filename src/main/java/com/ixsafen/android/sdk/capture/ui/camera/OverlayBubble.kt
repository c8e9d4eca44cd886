/*
 * A LinearLayout that inflates a bubble layout and grows or shrinks it with one ValueAnimator. The
 * animator carries four ints: container width, container height, title text size and subtitle text
 * size, all in pixels. They run from zeros to dimension resources. The update listener writes them
 * onto the views each frame. Collapsing reverses the same animator, so it relies on an earlier
 * expand having set its values.
 */
package com.ixsafen.android.sdk.capture.ui.camera

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R
import kotlinx.android.synthetic.main.ixsafen_overlay_bubble.view.*

class OverlayBubble : LinearLayout {

    val typeEvaluator: DoubleIntArrayEvaluator = DoubleIntArrayEvaluator()

    val valueAnimator = ValueAnimator()
        .apply {
            interpolator = OvershootInterpolator()
            addUpdateListener {
                // Index order 0 to 3 must match the endValues array built in animate.
                val values = it.animatedValue as IntArray
                val containerParams = container.layoutParams
                containerParams.width = values[0]
                containerParams.height = values[1]
                // Assigning layoutParams back requests a new layout, which mutating the object
                // alone would not do.
                container.layoutParams = containerParams
                bubbleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, values[2].toFloat())
                bubbleSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, values[3].toFloat())
            }
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        inflateBubbleLayout()
    }

    private fun inflateBubbleLayout() {
        LinearLayout.inflate(context, R.layout.ixsafen_overlay_bubble, this)
    }

    fun animate(expand: Boolean) {
        // Expands only from zero width and collapses only from a positive width, never mid-run.
        // For example, animate(true) on a 300px-wide bubble does nothing.
        if (((width == 0 && expand) || (width > 0 && !expand)) && !valueAnimator.isRunning) {
            if (expand) {
                val startValues = intArrayOf(0, 0, 0, 0)
                val endValues = intArrayOf(
                    resources.getDimension(R.dimen.ixsafen_glare_detection_bubble_width).toInt(),
                    resources.getDimension(R.dimen.ixsafen_glare_detection_bubble_height).toInt(),
                    resources.getDimension(R.dimen.ixsafen_fs_18).toInt(),
                    resources.getDimension(R.dimen.ixsafen_fs_15).toInt()
                )

                with(valueAnimator) {
                    setObjectValues(startValues, endValues)
                    setEvaluator(typeEvaluator)
                    start()
                }
            } else {
                // Plays back from the end values to the all-zero start values.
                valueAnimator.reverse()
            }
        }
    }
}
