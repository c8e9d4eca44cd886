package com.obdavex.presenters.orderCard.delivery.presenter

import android.os.Parcelable
import core.mvp.common.args.BaseArgs
import com.obdavex.model.ordercard.CardCategory
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so the chosen card category can travel with the screen's arguments.
 */
@Parcelize
data class CardArgs(
        val cardCategory: CardCategory
) : BaseArgs(), Parcelable
