/*
 * Carries the chosen card category and delivery address into the confirmation screen as parcelable
 * arguments.
 */
package com.obdavex.presenters.orderCard.confirmOrder.presenter

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.profile.Address
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfirmOrderArgs(
  val cardCategory: CardCategory,
  val address: Address
) : BaseArgs(), Parcelable
