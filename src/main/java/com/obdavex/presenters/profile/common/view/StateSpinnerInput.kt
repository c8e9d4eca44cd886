/*
 * A spinner-backed state input: it inflates its container, locates the spinner inside it, hooks up
 * the label adapter and selection listener, and registers itself, hidden, with the factory's
 * StateInputView. Values and display names are parallel lists, and the selected position maps into
 * the values array.
 */
package com.obdavex.presenters.profile.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner

import com.obdavex.R
import com.obdavex.utils.view.ViewUtils

class StateSpinnerInput(val factory: SpinnerInputFactory) : StateInputView.StateInput {

    lateinit var spinner: Spinner
    val container: ViewGroup = LayoutInflater.from(factory.view.context)
            .inflate(R.layout.address_view_state_spinner, factory.view, false) as ViewGroup
    private val adapter = StateLabelMapper()
    private var values: Array<String> = arrayOf()

    init {
        // The filter assigns spinner during this search, so it must run before spinner is used
        // below.
        ViewUtils.findChild(container, SpinnerFilter(this))
        spinner.onItemSelectedListener = SpinnerSelectionListener(this)
        spinner.adapter = adapter
        container.visibility = View.GONE
        factory.view.addView(container)
        factory.view.inputs.add(this)
    }

    override fun getValue(): String? {
        val i = spinner.selectedItemPosition
        // After setOptions resets the selection to -1, this returns null.
        return if (i in 0 until values.size) values[i] else null
    }

    override fun setValue(value: String?) {
        // An unknown or null value gives indexOf -1, clearing the selection.
        spinner.setSelection(values.indexOf(value))
    }

    override fun show() {
        ViewUtils.show(container)
    }

    override fun hide() {
        ViewUtils.hide(container)
    }

    override fun setEnabled(enabled: Boolean) {
        container.isEnabled = enabled
        spinner.isEnabled = enabled
    }

    fun setOptions(vals: List<String>, names: List<String>) {
        val valsArray = vals.toTypedArray()
        if (!values.contentEquals(valsArray)) {
            values = valsArray
            adapter.setItems(names)
            spinner.setSelection(Spinner.INVALID_POSITION)
        }
    }
}
