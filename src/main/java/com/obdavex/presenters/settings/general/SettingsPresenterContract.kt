/*
 * Combines the presenter lifecycle and settings actions, so one instance serves both bindings.
 */
package com.obdavex.presenters.settings.general

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.settings.general.presenter.actions.SettingsView

interface SettingsPresenterContract : Presenter, SettingsView
