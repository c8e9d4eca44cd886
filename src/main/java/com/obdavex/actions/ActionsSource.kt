/*
 * Contract for fetching global and UI actions, each as a one-shot Single.
 */
package com.obdavex.actions

import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.UiActions
import io.reactivex.Single

interface ActionsSource {

    fun getUiActions(): Single<UiActions>
    fun getActions(): Single<GlobalActions>
}
