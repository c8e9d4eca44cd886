/*
 * Marks the card details presenter type that the module provides.
 */
package com.obdavex.presenters.cards.cardDetails

import com.obdavex.core.presentation.presenter.Presenter

interface CardDetailsPresenterContract : Presenter
