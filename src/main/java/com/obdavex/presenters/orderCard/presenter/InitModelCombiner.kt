package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.b_2
import app.common.util.optional.c_2
import com.obdavex.model.accounts.Card
import com.obdavex.model.ordercard.CardToOrder
import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.functions.Function7

internal object InitModelCombiner : Function7<Boolean, Boolean, List<CardToOrder>,
        b_2<Card>, b_2<Card>, b_2<Card>, ExtendedVerificationInfo, InitModel> {

    /**
     * RxJava never emits null items, so the !! on the flags cannot throw when called from
     * combineLatest.
     */
    override fun apply(t1: Boolean?, t2: Boolean?, t3: List<CardToOrder>, t4: b_2<Card>, t5: b_2<Card>,
                       t6: b_2<Card>, t7: ExtendedVerificationInfo): InitModel {
        // t2, the blocking-reason flag, goes into the sixth InitModel parameter, not the second.
        return InitModel(t1!!, t3, c_2.a(t4), c_2.a(t5), c_2.a(t6), t2!!, t7)
    }
}
