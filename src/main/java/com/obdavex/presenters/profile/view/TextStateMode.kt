/*
 * Text mode of StateInputView that only keeps the value in memory. show, hide and setEnabled do
 * nothing, setError keeps the default false, and each setState notifies the view's changeListener.
 */
package com.obdavex.presenters.profile.view

class TextStateMode(
        private val view: StateInputView
) : StateInputView.Mode {

    private var text: String? = null

    override fun show() {

    }

    override fun hide() {

    }

    override fun getState(): String? {
        return text
    }

    override fun setState(value: String?) {
        text = value
        view.changeListener?.invoke(value)
    }

    override fun setError(error: CharSequence): Boolean {
        return super.setError(error)
    }

    override fun setEnabled(enabled: Boolean) {
    }
}
