/*
 * Three options, BOTH, REFERENCE and TARGET, that are passed to the amount view's setAmountSide.
 */
package com.obdavex.presenters.checkout.amount

enum class ConversionSide {
    BOTH, REFERENCE, TARGET
}
