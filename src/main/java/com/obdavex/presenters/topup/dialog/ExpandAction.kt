/*
 * A callback that asks the presenter to expand its sheet when invoked.
 */
package com.obdavex.presenters.topup.dialog

class ExpandAction(private val presenter: TopUpFromDialogPresenter) : () -> Unit {

    override fun invoke() {
        presenter.expandSheetOf()
    }
}
