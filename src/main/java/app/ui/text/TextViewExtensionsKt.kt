/*
 * Extension helpers for TextView and EditText. They edit the input filter array, scale and set
 * compound drawables, apply text appearance and autosize through TextViewCompat, and rebuild text
 * with the span helpers from app.spans. The filter helpers replace the whole filters array rather
 * than changing it in place. The drawable helpers set bounds before they pass drawables to
 * setCompoundDrawables. Keyboard suppression takes a different path by API level, and below 21 it
 * falls back to KeyboardFocusListener.
 */
package app.ui.text

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import app.shimmer.gone
import app.shimmer.visible
import app.spans.SpanLinkMovementMethod
import app.spans.makeBoldDecorated
import app.spans.makeUnderlinesClickable
import kotlin.math.roundToInt

fun TextView.appendFilter(vararg inputFilters: InputFilter) {

    // A null filters array counts as empty, and the new filters go after the existing ones, so
    // they run after them.
    val sourceFilters = filters ?: emptyArray<InputFilter>()
    filters = sourceFilters + inputFilters
}

fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}

fun TextView.setAutoSizeTextTypeWithDefaultsCompat(autoSizeTextType: Int) {
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, autoSizeTextType)
}

fun TextView.removeFilter(inputFilter: InputFilter) {

    val currentFilters = this.filters
    if(currentFilters.isNullOrEmpty()) {
        return
    }
    // The match is by identity, not equals, and only the first match is removed; if the filter is
    // missing or the array is empty, filters is not assigned.
    val index = currentFilters.indexOfFirst { it === inputFilter }
    if(index < 0) {
        return
    }
    val newFilters = currentFilters.toMutableList().apply {
        removeAt(index)
    }.toTypedArray()
    filters = newFilters
}

fun TextView.setCompoundDrawablesEx(left: Drawable? = null, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null) {
    setCompoundDrawables(left, top, right, bottom)
}

/**
 * setCompoundDrawables draws each drawable at its bounds, so the bounds are set first; every
 * non-null drawable gets the same width.
 */
fun TextView.setCompoundDrawablesWithProportions(left: Drawable? = null, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null, drawableWidth: Int) {
    left?.scaleDrawableToWidth(drawableWidth)
    top?.scaleDrawableToWidth(drawableWidth)
    right?.scaleDrawableToWidth(drawableWidth)
    bottom?.scaleDrawableToWidth(drawableWidth)
    setCompoundDrawablesEx(left, top, right, bottom)
}

// Sets the bounds to the given width, keeping the intrinsic aspect ratio
private fun Drawable.scaleDrawableToWidth(width: Int) = apply {
    val proportion = intrinsicWidth / intrinsicHeight.toFloat()
    // For example, an intrinsic size of 48x24 with width 32 gives a proportion of 2.0 and a height
    // of 16.
    val height = (width / proportion).roundToInt()
    setBounds(0, 0, width, height)
}

fun TextView.setAutoSizeTextTypeUniformWithConfigurationCompat(autoSizeMinTextSize: Int, autoSizeMaxTextSize: Int, autoSizeStepGranularity: Int, unit: Int) {
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit)
}

fun TextView.makeUnderlineClickable(clickListener: () -> Unit) {
    makeUnderlinesClickable(clickListener)
}

fun TextView.makeUnderlinesClickable(vararg clickListeners: () -> Unit) {
    // The single-listener form above goes through here; the text is rebuilt by the CharSequence
    // helper and the movement method is switched to SpanLinkMovementMethod.
    text = text.makeUnderlinesClickable(context, false, *clickListeners)
    movementMethod = SpanLinkMovementMethod.getInstance(context)
}

fun TextView.makeBoldDecorated(@ColorInt color: Int) {
    text = text.makeBoldDecorated(context, color)
}

fun EditText.setTextAndSelectionToEnd(text: CharSequence?) {
    setText(text)
    // Selection is set after setText, so length() is the new text's length and the caret lands at
    // the end.
    setSelection(length())
}

fun EditText.forceHideKeyboard() {
    // On API 21 and later the keyboard is kept from opening on focus. Older versions hide it after
    // focus arrives, and that path replaces any focus listener already set.
    if(Build.VERSION.SDK_INT >= 21) {
        showSoftInputOnFocus = false
    } else {
        setOnFocusChangeListener(KeyboardFocusListener)
    }
}

fun TextView.goneIfEmpty() {
    if(text.isNullOrEmpty()) {
        gone()
    } else {
        visible()
    }
}

val AppCompatEditText.textSafe: CharSequence
    get() = text ?: ""
