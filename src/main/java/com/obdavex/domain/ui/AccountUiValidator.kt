package com.obdavex.domain.ui

import com.obdavex.model.ui.AccountUi
import io.reactivex.Completable

/**
 * Validates changes to UI settings for an account.
 */
interface AccountUiValidator {
    /**
     * Validates changes to the UI settings of an account, and stores them.
     *
     * @param model
     * UI settings to validate and store.
     *
     * @return Completable to validate settings and store them.
     */
    fun validate(model: AccountUi): Completable
}
