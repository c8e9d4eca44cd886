/*
 * Marker presenter type for the picker, adding nothing to Presenter.
 */
package com.obdavex.presenters.transfer.`in`.typePicker

import com.obdavex.core.presentation.presenter.Presenter

interface TypePickerPresenter : Presenter
