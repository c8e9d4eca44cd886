/*
 * Kinds of card activation, parcelled by constant name.
 */
package com.obdavex.model.accounts

enum class CardActivationType {
    UPGRADE, ACTIVATE
}
