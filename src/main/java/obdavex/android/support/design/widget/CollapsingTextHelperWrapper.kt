package obdavex.android.support.design.widget

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Typeface
import android.view.View
import android.view.animation.Interpolator
import com.google.android.material.internal.CollapsingTextHelper

/**
 * Thin wrapper over one CollapsingTextHelper bound to the given view. Every member forwards
 * straight to it, with no checks or state of its own.
 */
class CollapsingTextHelperWrapper(view: View) {

    /**
     * Its short method names are shared across overloads, so the argument type alone selects the
     * call. Changing a parameter type here silently reroutes it.
     */
    private val helper: CollapsingTextHelper = CollapsingTextHelper(view)

    /**
     * Has no backing field, so every read goes to the helper.
     */
    val expansionFraction: Float get() = helper.expansionFraction

    fun setExpansionFraction(fraction: Float) {
        helper.expansionFraction = fraction
    }

    /**
     * Returns the collapsed text size.

     * @see .setCollapsedTextSize
     */
    fun getCollapsedTextSize(): Float = helper.collapsedTextSize


    /**
     * Set the collapsed text size.

     * @see .getCollapsedTextSize
     */
    fun setCollapsedTextSize(textSize: Float) {
        helper.collapsedTextSize = textSize
    }

    fun setExpandedTextSize(textSize: Float) {
        helper.expandedTextSize = textSize
    }

    fun setExpandedTextColor(textColor: ColorStateList?) {
        helper.expandedTextColor = textColor
    }

    /**
     * Sets the text color to be used when the layout is in the collapsed state.
     */
    fun setCollapsedTextColor(textColor: ColorStateList?) {
        helper.collapsedTextColor = textColor
    }

    /**
     * Returns the color used for the collapsed text.
     * @see .setCollapsedTextColor
     */
    fun getCollapsedTextColor(): ColorStateList? = helper.collapsedTextColor

    fun setCollapsedTextGravity(gravity: Int) {
        helper.collapsedTextGravity = gravity
    }

    fun setExpandedTextGravity(gravity: Int) {
        helper.expandedTextGravity = gravity
    }

    fun setSetPositionInterpolator(interpolator: Interpolator) {
        helper.setPositionInterpolator(interpolator)
    }

    fun setTextSizeInterpolator(interpolator: Interpolator) {
        helper.setTextSizeInterpolator(interpolator)
    }

    /**
     * Set the title to display
     */
    fun setText(text: CharSequence?) {
        helper.setText(text)
    }

    fun getCollapsedTypeface(): Typeface = helper.collapsedTypeface

    fun setCollapsedTypeface(typeface: Typeface?) {
        helper.collapsedTypeface = typeface
    }

    fun setCollapsedTextAppearance(resId: Int) {
        helper.setCollapsedTextAppearance(resId)
    }

    fun recalculate() {
        helper.recalculate()
    }

    fun getText(): CharSequence? = helper.text

    fun setExpandedBounds(left: Int, top: Int, right: Int, bottom: Int) {
        helper.setExpandedBounds(left, top, right, bottom)
    }

    /**
     * Sets the bounds to draw the collapsed state text in.

     * @see #setExpandedBounds(int, int, int, int)
     */
    fun setCollapsedBounds(left: Int, top: Int, right: Int, bottom: Int) {
        helper.setCollapsedBounds(left, top, right, bottom)
    }

    fun draw(canvas: Canvas) {
        helper.draw(canvas)
    }

    /**
     * Returns the helper's Boolean unchanged.
     */
    fun setState(state: IntArray): Boolean = helper.setState(state)

}
