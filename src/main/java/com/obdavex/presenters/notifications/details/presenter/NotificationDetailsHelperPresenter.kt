/*
 * Keeps one notification and the accounts map, fed by arguments, saved state and two store
 * streams, and republishes them as one details data stream. onAttach builds the two observers, and
 * onBind then subscribes them through bindObservable and emits the current pair. Each update
 * writes a field and calls emitState, so the BehaviorSubject holds the latest pair for
 * getDetailsObservable subscribers. A load error is parsed, shown and closes the screen.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.evernote.android.state.State
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.notifications.NotificationsStore
import com.obdavex.domain.accounts.AccountsMapSource
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.notifications.details.NotificationDetailsCloser
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NotificationDetailsHelperPresenter(
    private val notificationsService: NotificationsStore,
    private val accountsMapUseCase: AccountsMapSource,
    private val router: NotificationDetailsCloser,
    private val args: NotificationDetailsArgs,
    private val errorParser: ErrorParser
) : BasePresenterImpl<BaseView>(), NotificationDetailsHelperPresenterContract {

    /**
     * Static entry points that forward to the private handlers, for callers that hold only a
     * receiver reference.
     */
    companion object {
        @JvmStatic fun errorReceived(receiver: NotificationDetailsHelperPresenter, error: Throwable) =
            receiver.showError(error)

        @JvmStatic fun notificationChanged(receiver: NotificationDetailsHelperPresenter, notification: Notification) {
            receiver.updateNotification(notification)
        }

        @JvmStatic fun accountsMapChanged(receiver: NotificationDetailsHelperPresenter, map: AccountsMap) {
            receiver.updateAccountsMap(map)
        }
    }

    private lateinit var notificationObserver: TagObserver<Notification>
    private lateinit var accountMapObserver: TagObserver<AccountsMap>

    /**
     * Falls back to an empty AccountsMap when the arguments carry none, so the first emission
     * already has a map.
     */
    @State var accountsMap: AccountsMap? = args.accountsMap ?: AccountsMap()
    @State var notification: Notification? = args.notification

    private val dataStream = BehaviorSubject.create<NotificationDetailsData>()

    /**
     * Tags the parsed error with messageScope 1, shows it, then closes the screen; returns true.
     */
    private fun showError(error: Throwable): Boolean {
        val errorData = errorParser.parse(error)
        errorData.apply { messageScope = 1 }
        view.handleError(errorData)

        router.goBack()

        return true
    }

    private fun emitState() {
        dataStream.onNext(NotificationDetailsData(notification, accountsMap))
    }

    /**
     * Consecutive pairs that are equal by equals are dropped, so re-emitting unchanged state does
     * not reach subscribers.
     */
    override fun getDetailsObservable(): Observable<NotificationDetailsData> =
        dataStream.distinctUntilChanged()

    override fun onBind(view: BaseView, restored: Boolean) {
        super.onBind(view, restored)

        // On restore, the argument values overwrite the restored fields, and each one emits.
        if (restored) {
            // Emit the values passed in args right away
            args.accountsMap?.let(this::updateAccountsMap)
            args.notification?.let(this::updateNotification)
        }

        // Without a notification id there is nothing to observe and the screen is closed, but the
        // accounts map is still bound and state is still emitted.
        if (args.notificationId.isNotEmpty()) {
            bindObservable(notificationsService.observeNotification(args.notificationId), notificationObserver)
        } else {
            router.goBack()
        }

        bindObservable(accountsMapUseCase.observeAccountsMap(), accountMapObserver)

        // Emits even before any stream delivers, so subscribers get the pair from the arguments or
        // the saved state.
        emitState()
    }

    /**
     * Must run before onBind, which reads these lateinit observers and would throw if they were
     * still unset.
     */
    override fun onAttach(output: BaseView, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Shows simple progress until the presence predicate reports data; errors are suppressed
        // by default and passed to the error predicate.
        notificationObserver = observerFactory.newStreamBuilder<Notification>(
            hasData = NotificationPresentPredicate(this),
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addNextAction(NotificationLoadedReference2(this))
                .withErrorPredicate(NotificationLoadErrorReference(this))
                .build()

        // Errors from the accounts map stream are suppressed only while the presenter already has
        // data.
        accountMapObserver = observerFactory.newStreamBuilder<AccountsMap>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            hasData = AttachedAccountsMapFilter(this),
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
            .addNextAction(AccountsMapChangedReference(this))
            .build()
    }

    private fun updateNotification(notification: Notification) {
        this.notification = notification
        emitState()
    }

    private fun updateAccountsMap(accountsMap: AccountsMap) {
        this.accountsMap = accountsMap
        emitState()
    }
}
