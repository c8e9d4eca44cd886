/*
 * Lists the payment systems the card screens can show, each with a title string and a monochrome
 * logo resource, and converts domain values through the generated mapper.
 */
package com.obdavex.presenters.cards.common

import com.obdavex.R
import com.obdavex.model.accounts.PaymentSystem
import org.mapstruct.factory.Mappers

enum class CardPaymentSystem(val titleResId: Int,
                             val blackAndWhiteLogoResId: Int) {
    VISA(R.string.payment_system_visa, R.drawable.wand_ic_card_visa),
    MASTERCARD(R.string.payment_system_mastercard, R.drawable.wand_ic_card_mastercard),
    /**
     * UNKNOWN has no logo resource and carries -1 instead.
     */
    UNKNOWN(R.string.payment_system_unknown, -1);

    companion object Parser {

        private val mapper: AccountViewMapper = Mappers.getMapper(AccountViewMapper::class.java)

        /**
         * Any null from the mapper falls back to UNKNOWN.
         */
        fun parse(system: PaymentSystem?) = mapper.map(system) ?: CardPaymentSystem.UNKNOWN
    }
}
