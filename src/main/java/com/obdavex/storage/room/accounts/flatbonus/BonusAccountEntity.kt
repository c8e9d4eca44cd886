/*
 * Marks bonus account entities, flat or full, as identified by a String id.
 */
package com.obdavex.storage.room.accounts.flatbonus

import com.obdavex.utils.Identifiable

interface BonusAccountEntity : Identifiable<String>
