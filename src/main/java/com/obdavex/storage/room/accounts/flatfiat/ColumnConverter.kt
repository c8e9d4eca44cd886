/*
 * Room type converters that store CardBrand as an integer column and rebuild the brand from that
 * code on read.
 */
package com.obdavex.storage.room.accounts.flatfiat

import androidx.room.TypeConverter
import app.util.toInt
import com.obdavex.db.common.network.CardBrand

class ColumnConverter {

    @TypeConverter
    fun toDbValue(value: CardBrand) = value.toInt()

    @TypeConverter
    fun fromDbValue(value: Int): CardBrand = CardBrand.fromCode(value)
}
