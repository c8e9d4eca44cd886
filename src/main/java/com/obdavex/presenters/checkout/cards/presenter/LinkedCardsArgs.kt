package com.obdavex.presenters.checkout.cards.presenter

import app.navigation.common.args.BaseArgs
import kotlinx.android.parcel.Parcelize

/**
 * Every flag defaults to false, so default args give a list with no deleting, adding or picking.
 */
@Parcelize
data class LinkedCardsArgs(
        val isDeletable: Boolean = false,
        val isAddingEnabled: Boolean = false,
        val isPickerEnabled: Boolean = false
) : BaseArgs()
