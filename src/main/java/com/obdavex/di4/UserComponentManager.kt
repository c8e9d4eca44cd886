/*
 * Keeps one per-user component at a time. getInstance() builds it from the app component on first
 * call, and the manager reads its UserServices at construction. release() stops those services
 * and, if this manager is still the current instance, clears it so the next getInstance() builds a
 * fresh component. getInstance locks the companion object, while release locks the manager.
 */
package com.obdavex.di4

import com.obdavex.App
import com.obdavex.di.BaseRegistrable
import com.obdavex.session.SessionManager
import com.obdavex.domain.balance.BalanceUseCase
import com.obdavex.domain.balance.TotalBalanceSyncContract
import com.obdavex.realtime.RealtimeEventsService
import com.obdavex.profile.domain.LocaleHandler
import com.obdavex.services.ticker.TickerResettable
import com.obdavex.utils.ErrorLogger

class UserComponentManager private constructor() : BaseRegistrable(true) {

    private val component = App.getInstance2().appComponent.createUserComponent()
    private val userServices = component.userServices

    fun getComponent(): HomeComponent {
        return component
    }

    /**
     * Its init starts the realtime, session, ticker, locale and total-balance services, and
     * resetServices() stops them again.
     */
    class UserServices(userSession: SessionManager,
                       private val realtimeEventsService: RealtimeEventsService,
                       private val localeChangesManager: LocaleHandler,
                       private val serviceManager: AppSessionManager,
                       private val tickerSyncManager: TickerResettable,
                       private val balanceUseCase: BalanceUseCase,
                       private val totalBalanceSyncUseCase: TotalBalanceSyncContract) {

        init {
            // An inactive session is only reported, not thrown, so the services still start.
            if (!userSession.isSessionActive) {
                ErrorLogger.reportException(IllegalStateException("UserComponent created for not active session"))
            }

            realtimeEventsService.execute()
            serviceManager.execute()
            tickerSyncManager.execute()
            localeChangesManager.start()
            totalBalanceSyncUseCase.execute()
        }

        /**
         * Also resets balanceUseCase, which init does not start; the locale handler is released
         * rather than reset.
         */
        fun resetServices() {
            serviceManager.reset()
            tickerSyncManager.reset()
            realtimeEventsService.reset()
            localeChangesManager.release()
            balanceUseCase.reset()
            totalBalanceSyncUseCase.reset()
        }
    }

    @Synchronized
    override fun release() {
        userServices.resetServices()
        // The check keeps a stale manager's release from clearing a newer instance, though its
        // services are reset either way.
        if (instance == this) {
            setInstance(null)
        }
    }

    companion object {

        private var instance: UserComponentManager? = null

        private fun setInstance(value: UserComponentManager?) {
            instance = value
        }

        @JvmStatic
        @Synchronized
        fun getInstance() = instance ?: UserComponentManager().also { setInstance(it) }

        @JvmStatic
        val userComponent: HomeComponent
            get() = getInstance().getComponent()
    }
}
