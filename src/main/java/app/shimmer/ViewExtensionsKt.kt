/*
 * Extension helpers for visibility, keyboard, text, listener setup and tree walks on Android
 * views. Single-view setters funnel into visible, invisible and gone, and the Iterable forms apply
 * them to each non-null view. Text helpers hide an empty view by passing a one-item list to
 * goneIf.
 */
package app.shimmer

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import com.obdavex.utils.SdkVersion
import com.obdavex.utils.TestEnvironment

fun View.isGone(): Boolean =
    visibility == View.GONE

fun View.isVisible(): Boolean =
    visibility == View.VISIBLE

/**
 * False means GONE, not INVISIBLE, so the view gives up its layout space.
 */
fun View.setVisible(visible: Boolean) =
    if (visible) visible() else gone()

fun View.setInvisible(invisible: Boolean) =
    if (invisible) invisible() else visible()

fun View.setGone(gone: Boolean) =
    if (gone) gone() else visible()

/**
 * Does nothing below Marshmallow. Otherwise it toggles only the light-status-bar bit and keeps the
 * other flags.
 */
fun View.setStatusBarLightCompat(light: Boolean) {
    if (SdkVersion.isAtLeastMarshmallow()) {
        systemUiVisibility = if (light) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

fun Iterable<View?>.setVisible() = forEach {
    it?.visible()
}

fun Iterable<View?>.setInvisible() = forEach {
    it?.invisible()
}

fun Iterable<View?>.gone() = forEach {
    it?.gone()
}

fun Iterable<View?>.goneIf(_gone: Boolean) = forEach {
    it?.setGone(_gone)
}

fun Iterable<View?>.disable() = forEach {
    it?.isEnabled = false
}

fun Iterable<View?>.enable() = forEach {
    it?.isEnabled = true
}

fun View.showKeyboard(flags: Int = InputMethodManager.SHOW_IMPLICIT) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, flags)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
        // Asks twice: first with the view's window token, then with its application window token.
        it.hideSoftInputFromWindow(windowToken, 0)
        it.hideSoftInputFromWindow(applicationWindowToken, 0)
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Detaches the listener during the change so it is not called, then attaches the given one in
 * place of any earlier listener.
 */
fun CompoundButton.safeSetChecked(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}

fun TextView?.setTextRes(@StringRes textRes: Int, goneIfEmpty: Boolean) {
    if (this == null) {
        return
    }
    if (textRes > 0) {
        setText(textRes)
    } else {
        text = null
    }
    // The text is read back after it is set, and zero or negative ids have cleared it. The view is
    // gone only when goneIfEmpty holds and the text is empty; otherwise it is made visible.
    listOf(this).goneIf(goneIfEmpty && text.isNullOrEmpty())
}

fun TextView?.setTextSafely(text: CharSequence?, goneIfEmpty: Boolean) {
    if (this == null) {
        return
    }
    setText(text)
    listOf(this).goneIf(goneIfEmpty && text.isNullOrEmpty())
}

fun EditText?.setTextAndSelectEnd(text: CharSequence?) {
    this?.setText(text)
    this?.setSelection(this?.length() ?: 0)
}

fun EditText.beforeTextChanged(listener: (CharSequence, Int, Int, Int) -> Unit) {
    addTextChangedListener(BeforeTextWatcher(listener))
}

fun EditText.afterTextChanged(listener: (Editable) -> Unit) {
    addTextChangedListener(AfterTextWatcher(listener))
}

fun View.centerIn(parent: ViewGroup) {
    // Under Robolectric no listener is added, so no padding is applied.
    if (TestEnvironment.isRunningRobolectricTest) {
        return
    }

    parent.viewTreeObserver.addOnGlobalLayoutListener(
        CenterInParentListener(this, parent)
    )
}

/**
 * Depth-first walk. When the visitor returns true, the walk skips that child's subtree and its
 * later siblings, but outer levels keep going.
 */
fun ViewGroup?.forEachChild(visitor: (View) -> Boolean) {
    this ?: return
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (visitor(child)) {
            break
        }

        (child as? ViewGroup)?.forEachChild(visitor)
    }
}

/**
 * Visits ancestors from the nearest upward and stops when the visitor returns true or the parent
 * is not a ViewGroup.
 */
fun View.forAllParents(visitor: (ViewGroup) -> Boolean) {
    var p = parent
    while (p is ViewGroup && !visitor(p)) {
        p = p.parent
    }
}

fun View.safeCancelInputEvents() {
    try {
        cancelPendingInputEvents()
    } catch (errorIgnored: Throwable) {
    }
}
