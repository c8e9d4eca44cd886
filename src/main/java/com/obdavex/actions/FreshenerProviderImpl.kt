/*
 * Delegates to the shared FreshenerFactory and gives each actions type its own tag and a
 * five-minute refresh interval. The source and the DAO put from ActionsRepository arrive here and
 * are passed on unchanged as loadTask and saveAction, and refreshOnStart is passed on as
 * refreshOnInit.
 */
package com.obdavex.actions

import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.UiActions
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

internal class FreshenerProviderImpl(private val freshenerFactory: FreshenerFactory) : FreshenerProvider {

    override fun createActionsFreshener(
        source: () -> Single<GlobalActions>,
        saveAction: (GlobalActions) -> Unit,
        refreshOnStart: Boolean
    ): Freshener {

        return freshenerFactory
            .createFreshener(
                tag = "actionsStorage2",
                refreshInterval = RefreshInterval.FIVE_MINUTES,
                refreshOnInit = refreshOnStart,
                loadTask = source,
                saveAction = saveAction
            )
    }

    override fun createUiActionsFreshener(
        source: () -> Single<UiActions>,
        saveAction: (UiActions) -> Unit,
        refreshOnStart: Boolean
    ): Freshener {

        return freshenerFactory.createFreshener(
            tag = "ui-actions",
            refreshInterval = RefreshInterval.FIVE_MINUTES,
            refreshOnInit = refreshOnStart,
            loadTask = source,
            saveAction = saveAction
        )
    }

    companion object
}
