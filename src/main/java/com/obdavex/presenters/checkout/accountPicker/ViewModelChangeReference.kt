/*
 * Function value that forwards each new picker view model to the presenter's onViewModelChanged
 * handler.
 */
package com.obdavex.presenters.checkout.accountPicker

private class ViewModelChangeReference(
    private val presenter: TopUpAccountPickerDialogPresenter
) : (TopUpAccountPickerDialogViewModel) -> Unit {
    override fun invoke(viewModel: TopUpAccountPickerDialogViewModel) =
        presenter.onViewModelChanged(viewModel)
}
