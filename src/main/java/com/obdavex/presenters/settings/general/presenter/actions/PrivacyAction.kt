/*
 * When invoked, calls onPrivacy on the presenter's view with no arguments.
 */
package com.obdavex.presenters.settings.general.presenter.actions

internal class PrivacyAction(
    val presenter: GeneralSettingsPresenter
): Function0<Unit>
{
    override fun invoke() {
        presenter.view.onPrivacy()

    }

}
