/*
 * Concrete validation error presenter that keeps every per-view behaviour of its base.
 */
package com.obdavex.core.presentation.presenter

class DefaultErrorPresenter : ValidationErrorPresenter()
