/*
 * No-op callback: calling it does nothing and returns Unit.
 */
package com.obdavex.core.presentation.presenter

internal val emptyAction: () -> Unit = {}
