/*
 * Function value that forwards an expand click to the presenter.
 */
package com.obdavex.presenters.checkout.accountPicker

private class ExpandClickedReference(
    private val presenter: TopUpAccountPickerDialogPresenter
) : () -> Unit {
    override fun invoke() = presenter.onExpandClicked()
}
