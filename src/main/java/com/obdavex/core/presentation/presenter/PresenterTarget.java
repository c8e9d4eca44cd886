/*
 * Interface with no members; implementing it requires writing no methods at all.
 */
package com.obdavex.core.presentation.presenter;

public interface PresenterTarget {}
