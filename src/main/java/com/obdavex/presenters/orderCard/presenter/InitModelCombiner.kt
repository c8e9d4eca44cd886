/*
 * Combines seven latest stream values into one InitModel, turning each absent Optional card into
 * null.
 */
package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.obdavex.model.accounts.Card
import com.obdavex.model.ordercard.CardToOrder
import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.functions.Function7

internal object InitModelCombiner : Function7<Boolean, Boolean, List<CardToOrder>,
        Optional<Card>, Optional<Card>, Optional<Card>, ExtendedVerificationInfo, InitModel> {

    override fun apply(t1: Boolean, t2: Boolean, t3: List<CardToOrder>, t4: Optional<Card>, t5: Optional<Card>,
                       t6: Optional<Card>, t7: ExtendedVerificationInfo): InitModel {
        // The order differs from the inputs: t2 is passed sixth, after the three cards, while t1,
        // t3 and t7 keep their places.
        return InitModel(t1, t3, t4.orNull(), t5.orNull(), t6.orNull(), t2, t7)
    }
}
