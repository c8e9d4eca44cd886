/*
 * Yields the obdavexToken field of every GlobalActions emitted by the injected use case's
 * actionsStream, one value per emission.
 */
package com.obdavex.di.actions

import com.obdavex.model.actions.ObdavexTokenActions

import io.reactivex.Observable

class TokenActionsUseCaseImpl(private val globalActionsUseCase: GlobalActionsUseCase): TokenActionsUseCase{

	override fun tokenActions():Observable<ObdavexTokenActions> {
		return globalActionsUseCase.actionsStream().map { it.obdavexToken }
	}

}
