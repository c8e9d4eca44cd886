/*
 * Marker type for the destination-selection presenter. It adds nothing to Presenter, so the module
 * can return it instead of the implementation.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import com.obdavex.core.presentation.presenter.Presenter

interface BankTransferOutDestinationPresenter : Presenter
