/*
 * Builds one Freshener per actions type from three inputs: a loader that produces a Single, a
 * callback that stores the loaded value, and a flag passed through as refresh-on-start.
 */
package com.obdavex.actions

import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.UiActions
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Single

interface FreshenerProvider {

    fun createActionsFreshener(
        source: () -> Single<GlobalActions>,
        saveAction: (GlobalActions) -> Unit,
        refreshOnStart: Boolean
    ): Freshener

    fun createUiActionsFreshener(
        source: () -> Single<UiActions>,
        saveAction: (UiActions) -> Unit,
        refreshOnStart: Boolean
    ): Freshener

}
