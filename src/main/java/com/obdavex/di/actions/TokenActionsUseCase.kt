package com.obdavex.di.actions

import com.obdavex.model.actions.ObdavexTokenActions

import io.reactivex.Observable

interface TokenActionsUseCase {

	/**
	 * Emits the obdavexToken part of the global actions stream.
	 */
	fun tokenActions(): Observable<ObdavexTokenActions>

}
