/*
 * Keeps global and UI actions in two local parcel stores, each fed by its own freshener. A
 * freshener loads from ActionsSource and writes the results back through the DAO's put. sync
 * forces both fresheners to reload in parallel. observeActions streams the stored data through the
 * fresheners and joins the two streams. cancelSync and reset stop both fresheners.
 */
package com.obdavex.actions

import app.util.getLogTag
import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.UiActions
import com.obdavex.utils.AppLogger
import app.common.util.optional.orNull
import app.common.util.optional.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.filterPresent
import io.reactivex.functions.BiFunction

internal class ActionsRepository(
        freshenerFactory: FreshenerProvider,
        source: ActionsSource,
        private val dao: ParcelDao<GlobalActions>,
        private val uiDao: ParcelDao<UiActions>,
        private val ioScheduler: Scheduler
) : ActionsSync {

    /**
     * Created once at construction, so refreshOnStart takes the value the DAO's isShared flag has
     * at that moment.
     */
    private val globalFreshener = freshenerFactory.createActionsFreshener(
        source = source::getActions,
        saveAction = dao::put,
        refreshOnStart = dao.isShared
    )

    private val uiFreshener = freshenerFactory.createUiActionsFreshener(
        source = source::getUiActions,
        saveAction = uiDao::put,
        refreshOnStart = uiDao.isShared
    )

    override fun sync(): Completable {
        AppLogger.debug(getLogTag(this), "syncing actions")
        // mergeArray subscribes to both refreshes at once and completes only after both complete;
        // an error from either one ends the merged Completable with that error.
        return Completable
                .mergeArray(
                        globalFreshener.refreshData(forceRefresh = true),
                        uiFreshener.refreshData(forceRefresh = true)
                )
                .doOnComplete { AppLogger.debug(getLogTag(this), "actions synced") }
    }

    override fun cancelSync() {
        AppLogger.debug(getLogTag(this), "cancel actions sync")
        globalFreshener.cancel()
        uiFreshener.cancel()
    }

    override fun observeActions(): Observable<GlobalActions> {
        // Only present global actions are emitted; missing UI actions fall back to an empty set.
        val observable = globalFreshener.refreshData(forceRefresh = false, dataStream = dao.get().subscribeOn(ioScheduler))
                .filterPresent()
        val ui = uiFreshener.refreshData(forceRefresh = false, dataStream = uiDao.get().subscribeOn(ioScheduler))

        // combineLatest emits nothing until each stream has emitted once, then emits on every
        // later value from either. For example, a new UI actions value re-emits the latest global
        // actions with that value attached.
        return Observable.combineLatest<GlobalActions, Optional<UiActions>, GlobalActions>(
                observable,
                ui,
                BiFunction { actions, uiActions ->

                    actions.copy(uiActions = uiActions.orNull() ?: UiActions())
                })
    }

    /**
     * Reached through the addResettable registration in ActionsModule; it only cancels the
     * fresheners and does not touch the DAOs.
     */
    override fun reset() {
        cancelSync()
    }
}
