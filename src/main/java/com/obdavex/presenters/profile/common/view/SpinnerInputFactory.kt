/*
 * Each call creates a spinner input that attaches itself to this StateInputView.
 */
package com.obdavex.presenters.profile.common.view

class SpinnerInputFactory(val view: StateInputView) : () -> StateSpinnerInput {
    override fun invoke(): StateSpinnerInput = createInput()
    fun createInput() = StateSpinnerInput(this)

}
