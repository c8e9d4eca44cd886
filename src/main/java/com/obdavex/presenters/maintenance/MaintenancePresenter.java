/*
 * Extends Presenter with one extra query, isReady, which returns a boolean.
 */
package com.obdavex.presenters.maintenance;

import com.obdavex.core.presentation.presenter.Presenter;

public interface MaintenancePresenter extends Presenter {
  boolean isReady();
}
