package com.obdavex.presenters.home

import app.shimmer.Maybe
import com.obdavex.core.presentation.presenter.BaseView

interface HomeFlowContract {

    interface View : BaseView {

        /**
         * None while the total is still loading: the view shows a shimmer instead.
         */
        fun setTotalBalance(value: Maybe<CharSequence>)

        fun setHasUnreadNews(isHasUnreadNews: Boolean)
    }
}
