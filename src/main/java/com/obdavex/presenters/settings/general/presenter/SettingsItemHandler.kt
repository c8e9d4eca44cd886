package com.obdavex.presenters.settings.general.presenter

import com.obdavex.presenters.settings.general.model.SettingsInitModel

/**
 * Stores the model before the check, so the latest value is kept even when rendering is deferred.
 */
internal class SettingsItemHandler(
    val presenter: SettingsPresenter
): Function1<SettingsInitModel, Unit> {
    override fun invoke(value: SettingsInitModel) {
        presenter.initModel = value

        // Rendering is deferred while blocking observers are subscribed or the presenter is paused
        if (presenter.isAnySubscribed(*presenter.blockInitObservers) || presenter.isPaused) {
            presenter.isAwaitingRender = true
            return
        }

        presenter.renderModel(value)
    }
}
