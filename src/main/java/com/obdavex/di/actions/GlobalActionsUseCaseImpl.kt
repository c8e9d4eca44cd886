/*
 * Implements GlobalActionsUseCase by handing syncing and the raw stream to an ActionsSync, then
 * building each group stream by mapping one field out of every GlobalActions that stream emits. No
 * state is kept here, and every call builds a fresh Observable chain.
 */
package com.obdavex.di.actions

import com.obdavex.actions.ActionsSync
import com.obdavex.model.actions.CardsActionsGroup
import com.obdavex.model.actions.ExchangeActions
import com.obdavex.model.actions.ExternalCardsActions
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.VerificationActions

import io.reactivex.Completable
import io.reactivex.Observable

class GlobalActionsUseCaseImpl(private val actionsService: ActionsSync): GlobalActionsUseCase{

	override fun syncActions():Completable{
		// onErrorComplete turns any failure from sync into normal completion, so subscribers see
		// success whether or not the sync worked.
		return actionsService.sync().onErrorComplete()
	}

	override fun actionsStream(): Observable<GlobalActions> {
		return actionsService.observeActions()
	}

	//		Action groups
	override fun externalCardsActions():Observable<ExternalCardsActions> {
		// Each group method calls actionsStream again, so every upstream GlobalActions yields
		// exactly one group value, in the same order.
		return actionsStream().map { it.externalCards }
	}

	override fun verificationActions():Observable<VerificationActions> {
		return actionsStream().map { it.verification }
	}

	override fun cardsActions():Observable<CardsActionsGroup> {
		return actionsStream().map { it.cards }
	}

	override fun exchangeActions():Observable<ExchangeActions> {
		return actionsStream().map { it.exchange }
	}
}
