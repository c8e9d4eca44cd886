/*
 * Maps stored integer codes back to CardReplacementType values; PromosConverter hands it to
 * toEnumList when decoding.
 */
package com.obdavex.storage.room.profile

import com.obdavex.db.common.request.CardReplacementType

object IntToPromoType : Function1<Int, CardReplacementType> {

    override fun invoke(inValue: Int): CardReplacementType {
        return CardReplacementType.fromCode(inValue)
    }
}
