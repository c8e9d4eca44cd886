/*
 * A view contract that extends BaseView with init, which takes an isFromLogin flag.
 */
package com.obdavex.presenters.maintenance;

import com.obdavex.core.presentation.presenter.BaseView;

public interface MaintenanceView extends BaseView {

  void init(boolean isFromLogin);
}
