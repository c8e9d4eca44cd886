package com.obdavex.presenters.common.accounts

import io.reactivex.Observable

/**
 * Each emission pairs the card with its security info, which may be absent.
 */
interface CardSecurityInfoViewModelUseCase {
    /**
     * Notify about card stream changes.
     */
    fun cardSecurityInfoStream(cardId: String): Observable<CardSecurityInfoViewModel>
}
