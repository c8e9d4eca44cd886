/*
 * A frame layout for entering a region state that forwards its value to one of two modes: free
 * text when no states are supplied, or a list once setItems gets a non-empty list. Reads, writes,
 * errors and enabling all go to whichever mode is current. Switching modes carries the current
 * value and enabled flag over. The value survives recreation through SavedState instead of through
 * the children's own saved state.
 */
package com.obdavex.presenters.profile.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import com.obdavex.model.region.State
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class StateInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Mode {
        fun show()
        fun hide()
        fun setState(state: String?)
        fun getState(): String?

        fun setError(error: CharSequence): Boolean = false

        fun setEnabled(enabled: Boolean)
    }

    /**
     * Called with the new value whenever a mode's state is set; TextStateMode invokes it on every
     * setState, including null.
     */
    var changeListener: ((String?) -> Unit)? = null
    private val textMode = TextStateMode(this)
    internal var modes = mutableListOf<Mode>(textMode)
    private val listMode = StateSpinnerMode(this, context)
    /**
     * Stays in text mode until setItems receives a non-empty list.
     */
    private var currentMode: Mode = textMode

    init {
        if (isInEditMode) {
            setItems(listOf(State("111", "Example State")))
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Assumes the state came from onSaveInstanceState below; any other Parcelable throws
        // ClassCastException.
        val parcelable = state as SavedState
        super.onRestoreInstanceState(parcelable.getSuperState())
        setState(parcelable.getState())
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, getState())
    }

    fun getState(): String? {
        return currentMode.getState()
    }

    // Children are not saved on their own; the selected state is kept in this view's state
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        currentMode.setEnabled(enabled)
    }

    fun setState(value: String?) {
        currentMode.setState(value)
    }

    fun setItems(vals: List<State>) {
        // An empty list returns to text mode; otherwise the list mode receives the states before
        // it is shown.
        val mode = if (vals.isEmpty()) {
            textMode
        } else {
            listMode.setStates(vals)
            listMode
        }

        setMode(mode)
    }

    fun setError(error: CharSequence): Boolean {
        return currentMode.setError(error)
    }

    private fun setMode(value: Mode) {
        modes.filter { it != value }.forEach {
            it.hide()
        }

        value.show()
        value.setEnabled(isEnabled)
        // Reads the old mode's value, since currentMode changes only on the next line. For
        // example, switching from text holding "CA" hands "CA" to the list mode.
        value.setState(getState())
        currentMode = value
    }

    class SavedState : BaseSavedState {
        private val state: String?

        constructor(superState: Parcelable, state: String?) : super(superState) {
            this.state = state
        }

        constructor(parcel: Parcel) : super(parcel) {
            this.state = parcel.readString()
        }

        fun getState(): String? {
            return state
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(state)
        }

        companion object {

            @SuppressWarnings("unused")
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }
}
