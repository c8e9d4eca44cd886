/*
 * Predicate that rejects every TagObserverImpl, whatever it holds.
 */
package com.obdavex.core.presentation.presenter

internal val alwaysFalseFilter: (TagObserverImpl<Any>) -> Boolean = { false }
