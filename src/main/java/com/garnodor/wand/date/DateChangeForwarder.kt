package com.garnodor.wand.date

/**
 * Every date change, to a full date or back to none, ends an error shown on the input layout.
 */
internal class DateChangeForwarder(private val layout: WandDatePickerInputLayout) :
    (WandDatePickerView.ParsedDate?) -> Unit {

    override fun invoke(date: WandDatePickerView.ParsedDate?) {
        layout.restoreInputState()
    }
}
