/*
 * An empty view contract for account exchange screens, extending BaseView.
 */
package com.obdavex.presenters.exchange

interface AccountExchangeContract {

  interface View : com.obdavex.core.presentation.presenter.BaseView{
    }
}
