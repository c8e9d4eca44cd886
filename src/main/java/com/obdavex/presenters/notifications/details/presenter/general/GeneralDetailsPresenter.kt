/*
 * Presents the details screen for any notification without type-specific handling. It shows the
 * notification's details text as the title and button label, a default icon, the creation date,
 * empty amounts and a single styled status row. onAttach creates the stream observer, and onBind
 * then subscribes it to the helper's details stream. Each emission replaces baseData and rebuilds
 * the whole ViewState.
 */
package com.obdavex.presenters.notifications.details.presenter.general

import android.annotation.SuppressLint
import com.obdavex.R
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Icon
import com.obdavex.presenters.notifications.details.presenter.PrimaryAmount
import com.obdavex.presenters.notifications.details.presenter.SecondaryAmount
import com.obdavex.presenters.notifications.details.presenter.ViewState

class GeneralDetailsPresenter(
    private val helperPresenter: NotificationDetailsHelperPresenterContract,
    private val detailsBuilder: CommonDetailsBuilder,
    private var baseData: NotificationDetailsData
) : NotificationDetailsBasePresenter, BasePresenterImpl<NotificationDetailsContract.View>() {

    /**
     * Set in onAttach and used in onBind, so onAttach must come first or the lateinit access
     * throws.
     */
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>
    private var viewModel: ViewState = ViewState()

    @SuppressLint("CheckResult")
    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        stateObserver = observerFactory.newStreamBuilder<NotificationDetailsData>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
            .addNextAction { baseData ->
                this.baseData = baseData
                // baseData is updated before the rebuild, so refresh uses the emitted data.
                refresh()
            }
            .build()
    }

    override fun onBind(view: NotificationDetailsContract.View, isRecreated: Boolean) {
        super.onBind(view, isRecreated)

        bindObservable(helperPresenter.getDetailsObservable(), stateObserver)
        // Renders immediately from the constructor's baseData, before the stream delivers
        // anything.
        refresh()
    }

    private fun buildViewModel(): ViewState {
        // Only a null notification gives an empty ViewState; any notification type is accepted.
        val notification = baseData.notification ?: return ViewState()

        val d = detailsBuilder
        // details may be null. In that case the title stays null, while the button label becomes
        // an empty string through orEmpty.
        val text = notification.details

        return ViewState(
            title = text,
            subTitle = null,
            icon = Icon(url = null, imageResId = R.drawable.wand_ic_notification_default),
            dateTime = d.formatDate(notification.created),
            primaryAmount = PrimaryAmount(),
            secondaryAmount = SecondaryAmount(),
            button = d.buildButton(text.orEmpty()),
            notificationId = null,
            rows = ViewState.flattenRows({
                // The single row depends only on the notification's status; no transaction is
                // involved.
                d.buildStyledText(resolveKind(notification))
            })
        )
    }

    private fun resolveKind(notification: Notification) =
        NotificationStatus.fromTransactions(notification.status)

    private fun refresh() {
        viewModel = buildViewModel()
        render()
    }

    private fun render() {
        view.setPresenter(viewModel)
    }
}
