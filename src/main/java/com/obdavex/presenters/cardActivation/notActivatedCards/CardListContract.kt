/*
 * MVP contract in which the card list view receives prebuilt bottom sheet items and a loading
 * flag.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards

import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.BottomSheetItem

interface CardListContract {
    interface View : BaseView {
        fun showCards(cards: List<BottomSheetItem>)
        fun setLoading(loading: Boolean)
    }
}
