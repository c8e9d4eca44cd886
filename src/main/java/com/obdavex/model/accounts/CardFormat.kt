/*
 * Physical form of a card: virtual, plastic or unknown.
 */
package com.obdavex.model.accounts

enum class CardFormat {
    VIRTUAL,
    PLASTIC,
    UNKNOWN
}
