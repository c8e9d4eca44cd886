package com.obdavex.services.notifications.api.accounttype

import com.fasterxml.jackson.core.g_2
import com.fasterxml.jackson.databind.C
import com.fasterxml.jackson.databind.n
import com.obdavex.services.notifications.api.model.AccountTransactionContainerApiModel
import com.obdavex.services.notifications.api.model.AccountTransactionTypeApiModel
import com.obdavex.services.notifications.api.model.BonusAccountTransactionApiModel
import com.obdavex.services.notifications.api.model.CryptoAccountTransactionApiModel
import com.obdavex.services.notifications.api.model.FiatAccountTransactionApiModel

class AccountTransactionWrapperSerializer : n<AccountTransactionContainerApiModel>() {

    companion object {

    }

    /**
     * Mirrors AccountTransactionApiModelDeserializer: the populated field decides both which model
     * class is used and which type tag goes with it.
     */
    override fun a(value: AccountTransactionContainerApiModel, gen: g_2, serializers: C) {
        gen.m()
        // Fields are checked in crypto, fiat, bonus order, and only the first non-null one is
        // used. If all are null, only the two outer generator calls run.
        if (value.cryptoTransaction != null) {
            serializers.a(CryptoAccountTransactionApiModel::class.java).let {
                val beanDesc = serializers.c().d(it)
                com.fasterxml.jackson.databind.h.g_2.c_4.b(serializers, it, beanDesc).a(null).a(value.cryptoTransaction, gen, serializers)
                // The "transaction_type" key is the one AccountTransactionApiModelDeserializer
                // reads to choose the model, so both sides must keep it the same.
                gen.a("transaction_type", AccountTransactionTypeApiModel.CRYPTO)
            }
        } else if (value.fiatTransaction != null) {
            serializers.a(FiatAccountTransactionApiModel::class.java).let {
                val beanDesc = serializers.c().d(it)
                com.fasterxml.jackson.databind.h.g_2.c_4.b(serializers, it, beanDesc).a(null).a(value.fiatTransaction, gen, serializers)
                gen.a("transaction_type", AccountTransactionTypeApiModel.FIAT)
            }
        } else if (value.bonusTransaction != null) {
            serializers.a(BonusAccountTransactionApiModel::class.java).let {
                val beanDesc = serializers.c().d(it)
                com.fasterxml.jackson.databind.h.g_2.c_4.b(serializers, it, beanDesc).a(null).a(value.bonusTransaction, gen, serializers)
                gen.a("transaction_type", AccountTransactionTypeApiModel.BONUS)
            }
        }
        gen.j()
    }

}
