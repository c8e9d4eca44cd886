/*
 * Holds one parcel's bytes under a String id. The data stays null until it is set.
 */
package com.obdavex.storage.room.parcel

import com.obdavex.utils.Identifiable

class ParcelRecord(
    override var id: String = "",
    var data: ByteArray? = null
) : Identifiable<String>
