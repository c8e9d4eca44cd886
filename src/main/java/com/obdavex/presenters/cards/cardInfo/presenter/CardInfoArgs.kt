/*
 * Carries the card id into the card info presenter, and optionally a card view model that is
 * already loaded, so both can pass through a Parcel. The CardViewModel constructor takes both
 * values from the model. The Card constructor passes only the id, so the model has to be loaded
 * later. writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.Card
import com.obdavex.presenters.common.accounts.CREATOR
import com.obdavex.presenters.common.accounts.CardViewModel

/**
 * Args for [CardInfoPresenter]
 */
class CardInfoArgs(val viewModel: CardViewModel? = null,
                   val cardId: String) : BaseArgs(), Parcelable {
    constructor(cardViewModel: CardViewModel) : this(cardViewModel, cardViewModel.cardId)
    constructor(card: Card) : this(null, card.id)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 marker is written before the optional model so that createFromParcel knows
        // whether a CardViewModel follows. Reading and writing must both follow the order marker,
        // model, id.
        if (viewModel != null) {
            parcel.writeInt(1)
            viewModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cardId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardInfoArgs> = object : Parcelable.Creator<CardInfoArgs> {
            // Reads the marker first, then the model when the marker is non-zero, then the id.
            // This mirrors the order used in writeToParcel.
            override fun createFromParcel(parcel: Parcel) = CardInfoArgs(
                    if (parcel.readInt() != 0) CardViewModel.CREATOR.createFromParcel(parcel) as CardViewModel else null,
                    parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<CardInfoArgs>(size)
        }
    }
}
