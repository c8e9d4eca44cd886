/*
 * When invoked while the presenter is awaiting a render, passes a non-null result of
 * clearSubscribedTags to renderModel.
 */
package com.obdavex.presenters.settings.general.presenter

internal class PendingSaveAction(
    val presenter: SettingsPresenter
): Function0<Unit>
{
    override fun invoke() {
        if (presenter.isAwaitingRender) {
            presenter.clearSubscribedTags()?.let { presenter.renderModel(it) }
        }
    }
}
