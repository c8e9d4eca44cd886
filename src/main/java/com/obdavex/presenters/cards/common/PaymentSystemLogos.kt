package com.obdavex.presenters.cards.common

import app.res.DrawableIds
import com.obdavex.R
import com.obdavex.domain.validation.card.CardBrand

/**
 * Returns a logo DRAWABLE resource id of a [CardBrand] payment system.
 */
fun CardBrand.logoResId() = when (this) {
    // Brands other than Visa and Mastercard return -1, which is not a real resource id.
    CardBrand.VISA -> R.drawable.deprecated_img_visa_colored
    CardBrand.MASTER_CARD -> DrawableIds.deprecated_img_mastercard_colored
    else -> -1
}
