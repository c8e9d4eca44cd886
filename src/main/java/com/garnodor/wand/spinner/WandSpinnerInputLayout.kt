/*
 * Adapts the input layout to a Spinner child: any Spinner counts as the input, it is never
 * reported empty, and no hint is read from it or written to it. Layout hooks shift the label by
 * the spinner's left padding and reserve or release end margin for the action view. When the
 * collapsing text helper attaches, the label collapses to the top, and a WandSpinner gets a
 * SelectionCallback.
 */
package com.garnodor.wand.spinner

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import com.garnodor.wand.R.attr as AttrIds
import app.wand.inputlayout.WandInputLayout
import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

public class WandSpinnerInputLayout
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = AttrIds.wand_spinnerInputLayoutStyle
) : WandInputLayout(context, attrs, defStyleAttr) {

  override fun layoutHintBounds(inputView: View, rect: Rect) {
  }

  override fun getLabelBounds(inputView: View, rect: Rect) {
    rect.left += inputView.paddingLeft
  }

  override fun getHintPadding(inputView: View, rect: Rect) {
  }

  override fun setHintLabelTarget(inputView: View, actionView: View) {
    val lp = inputView.layoutParams as ViewGroup.MarginLayoutParams
    // The end margin equal to the action view's width keeps the spinner from running under that
    // view; the cast requires MarginLayoutParams.
    lp.marginEnd = actionView.layoutParams.width
    // Resolving the direction maps marginEnd onto the left or right margin before the requested
    // layout.
    lp.resolveLayoutDirection(inputView.layoutDirection)
    inputView.requestLayout()
  }

  override fun setLabelForView(inputView: View, actionView: View) {
    val lp = inputView.layoutParams as ViewGroup.MarginLayoutParams
    // Zero releases the end space reserved in setHintLabelTarget.
    lp.marginEnd = 0
    lp.resolveLayoutDirection(inputView.layoutDirection)
    inputView.requestLayout()
  }

  override fun isInputChild(view: View): Boolean {
    return view is Spinner
  }

  override fun findChildViews(view: View): Array<View> {
    return arrayOf(view)
  }

  override fun onCollapsingTextHelperAttached(view: View, collapsingTextHelper: CollapsingTextHelperWrapper) {
    val spinner = (view as Spinner)
    collapsingTextHelper.setCollapsedTextGravity(Gravity.TOP)
    // The expanded label uses the spinner's own gravity.
    collapsingTextHelper.setExpandedTextGravity(spinner.gravity)
    (view as? WandSpinner)?.addSelectionListener(SelectionCallback(this))
  }

  override fun isViewEmpty(view: View): Boolean {
    return false
  }

  override fun getHintFromView(view: View): CharSequence? {
    return null
  }

  override fun setHintOnView(view: View, hint: CharSequence?) {
  }
}
