/*
 * Declares one contract for syncing the global actions and reading them, either as the whole
 * GlobalActions stream or as four streams that each carry one group from it.
 */
package com.obdavex.di.actions

import com.obdavex.model.actions.CardsActionsGroup
import com.obdavex.model.actions.ExchangeActions
import com.obdavex.model.actions.ExternalCardsActions
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.VerificationActions

import io.reactivex.Completable
import io.reactivex.Observable

// Синхронизирует все Actions и отдает их общий поток, а также отдельные группы из него.
interface GlobalActionsUseCase {
	/**
	 * Yields a Completable, so callers learn only completion or failure; the synced actions
	 * themselves are read through actionsStream.
	 */
	fun syncActions(): Completable
	fun actionsStream(): Observable<GlobalActions>

	fun externalCardsActions(): Observable<ExternalCardsActions>
	fun verificationActions(): Observable<VerificationActions>
	fun cardsActions(): Observable<CardsActionsGroup>
	fun exchangeActions(): Observable<ExchangeActions>
}
