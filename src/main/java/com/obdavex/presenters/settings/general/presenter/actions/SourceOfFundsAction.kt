/*
 * When invoked, calls onSourceOfFunds on the presenter's view with no arguments.
 */
package com.obdavex.presenters.settings.general.presenter.actions

internal class SourceOfFundsAction(
    val presenter: GeneralSettingsPresenter
):Function0<Unit>
{
    override fun invoke() {
        presenter.view.onSourceOfFunds()

    }

}
