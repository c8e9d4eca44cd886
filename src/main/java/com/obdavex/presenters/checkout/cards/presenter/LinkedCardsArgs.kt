/*
 * Flags that configure the card list. All default to false, which gives a read-only list with no
 * adding or picking.
 */
package com.obdavex.presenters.checkout.cards.presenter

import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinkedCardsArgs(
        val isDeletable: Boolean = false,
        val isAddingEnabled: Boolean = false,
        val isPickerEnabled: Boolean = false
) : BaseArgs()
