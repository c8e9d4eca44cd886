package com.obdavex.presenters.transfer.`in`.typePicker.presenter

/**
 * Ways of transferring money in that the type picker can offer.
 */
enum class PickerType {
    LOCAL,
    INTERNATIONAL,

    STABLE_COIN,

    /**
     * Offered only for crypto accounts; fiat accounts never produce it.
     */
    CRYPTO_ADDRESS,
}
