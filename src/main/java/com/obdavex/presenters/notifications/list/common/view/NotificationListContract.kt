/*
 * Declares what a notification list screen must offer: loading, error and loading-state updates
 * tied to one scroll edge, whole or appended item lists, and showing or hiding the empty state.
 */
package com.obdavex.presenters.notifications.list.common.view

import app.shimmer.Maybe
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView.ScrollEdge

interface NotificationListContract {

    interface View<T : NotificationItemViewModel> : BaseView {
        /**
         * Each loading-related call names the edge, START or END, that it concerns.
         */
        fun showLoading(edge: ScrollEdge)
        fun showLoadError(edge: ScrollEdge, error: Throwable)
        fun setLoadingState(edge: ScrollEdge, isLoading: Boolean)

        fun showItems(items: List<Maybe<out T>>)
        fun appendItems(items: List<Maybe<out T>>)

        fun showEmptyState()
        fun hideEmptyState()
    }
}
