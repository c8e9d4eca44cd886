/*
 * A callback that hands each new dialog view model to the presenter's applyViewModelOf, unchanged.
 */
package com.obdavex.presenters.topup.dialog

class ViewModelChangeHandler(private val presenter: TopUpFromDialogPresenter) : (TopUpFromDialogViewModel) -> Unit {
    override fun invoke(viewModel: TopUpFromDialogViewModel) {
        onViewModelChanged(viewModel)
    }

    private fun onViewModelChanged(model: TopUpFromDialogViewModel) {
        presenter.applyViewModelOf(model)
    }
}
