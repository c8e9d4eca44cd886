/*
 * Exposes a presenter of one given Presenter subtype to its holder.
 */
package com.obdavex.core.presentation.presenter

interface PresenterProvider<T : Presenter> {
    val presenter: T
}
