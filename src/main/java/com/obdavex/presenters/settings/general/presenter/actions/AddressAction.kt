/*
 * When invoked, calls onAddress on the presenter's view with no arguments.
 */
package com.obdavex.presenters.settings.general.presenter.actions

internal class AddressAction(
    val presenter: GeneralSettingsPresenter
):Function0<Unit>
{
    override fun invoke() {
        presenter.view.onAddress()

    }

}
