/*
 * Provides a spinner-based input mode for a StateInputView, listing State values in a placeholder
 * adapter. Construction inflates the spinner layout, wires the listener and adapter, attaches the
 * layout hidden and registers itself in the view's modes, so show and hide only toggle visibility.
 * setStates fills the adapter, while getState and setState translate between the spinner position
 * and a state name.
 */
package com.obdavex.presenters.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Spinner
import app.shimmer.gone
import app.shimmer.visible
import app.wand.inputlayout.WandInputLayout
import com.obdavex.R
import com.obdavex.model.region.State
import com.garnodor.wand.spinner.PlaceholderSpinnerAdapter
import com.garnodor.wand.spinner.WandSpinnerInputLayout

class StateSpinnerMode internal constructor(
    internal val stateInputView: StateInputView,
    internal val context: Context
) : StateInputView.Mode {

    /**
     * Inflated with attachToRoot false so that init adds it to the parent explicitly.
     */
    internal val inputLayout: WandSpinnerInputLayout =
        LayoutInflater.from(stateInputView.context).inflate(
            R.layout.choose_state_spinner,
            stateInputView,
            false
        ) as WandSpinnerInputLayout
    private val spinner: Spinner = inputLayout.inputView as Spinner
    private val adapter: PlaceholderSpinnerAdapter<State> = PlaceholderSpinnerAdapter(
        StateLabelFormatter(), placeholder = context.getText(R.string.state_input_hint_state)
    )
    private var states = emptyArray<State>()

    init {
        spinner.onItemSelectedListener = StateSpinnerItemListener(this)
        spinner.adapter = adapter
        inputLayout.visibility = View.GONE
        stateInputView.addView(inputLayout)
        stateInputView.modes.add(this)
    }

    override fun show() {
        inputLayout.visible()
    }

    override fun hide() {
        inputLayout.gone()
    }

    override fun setError(error: CharSequence): Boolean {
        inputLayout.setBottomTextAndState(error, WandInputLayout.InputState.ERROR)
        return true
    }

    override fun setEnabled(enabled: Boolean) {
        inputLayout.isEnabled = enabled
        spinner.isEnabled = enabled
    }

    fun setStates(vals: List<State>) {
        val newStates = vals.toTypedArray()
        // Reloading an equal list keeps the current selection; a changed list resets it to
        // position 0.
        if (!states.contentEquals(newStates)) {
            states = newStates
            adapter.setItems(vals)
            spinner.setSelection(0)
        }
    }

    /**
     * Returns an empty string when the selected item is not a State.
     */
    override fun getState(): String = (adapter.getItem(spinner.selectedItemPosition) as? State)?.name ?: ""

    override fun setState(state: String?) {
        // Matching ignores case; no match yields -1, so the selection falls to position 0, while
        // states[2] maps to position 3.
        val index = states.indexOfFirst { it.name.equals(state, true) }
        spinner.setSelection(index + 1)
    }
}
