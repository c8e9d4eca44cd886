/*
 * Card entities are identified by a String key and visible only within this module.
 */
package com.obdavex.storage.room.card

import com.obdavex.utils.Identifiable

internal interface CardEntity : Identifiable<String>
