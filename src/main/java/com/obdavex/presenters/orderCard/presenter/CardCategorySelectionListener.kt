/*
 * Callback interface for receiving a selected card category.
 */
package com.obdavex.presenters.orderCard.presenter

import com.obdavex.model.ordercard.CardCategory

interface CardCategorySelectionListener {

    fun onCardCategorySelected(cardCategory: CardCategory)

}
