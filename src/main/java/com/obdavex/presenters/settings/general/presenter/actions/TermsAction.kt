/*
 * When invoked, calls onTerms on the presenter's view, passing nothing.
 */
package com.obdavex.presenters.settings.general.presenter.actions

internal class TermsAction(
    val presenter: GeneralSettingsPresenter
): Function0<Unit>
{
    override fun invoke() {
        presenter.view.onTerms()

    }

}
