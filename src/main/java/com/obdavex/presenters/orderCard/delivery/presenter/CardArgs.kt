/*
 * Carries the chosen card category into the delivery step as a parcelable argument.
 */
package com.obdavex.presenters.orderCard.delivery.presenter

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.ordercard.CardCategory
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardArgs(
        val cardCategory: CardCategory
) : BaseArgs(), Parcelable
