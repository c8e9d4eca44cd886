/*
 * No-argument callback for one linked card item; when run it passes that item's underlying card to
 * the builder's presenter through onCardPicked, the card-pick listener callback.
 */
package com.obdavex.presenters.topup.dialog

import android.content.Context
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.garnodor.wand.bottomsheet.BottomSheetItem

internal class SelectCardAction(private val cardViewModel: LinkedCardItem,
                                private val builder: TopUpFromItemsBuilder,
                                private val items: List<BottomSheetItem>,
                                private val context: Context) : Function0<Unit> {

    override operator fun invoke() {
        builder.presenter.onCardPicked(cardViewModel.card)
    }
}
