/*
 * Abstract writer base for the flat crypto account row.
 */
package com.obdavex.storage.room.accounts.dao

import com.obdavex.storage.room.EntityWriter

abstract class CryptoAccountEntityDaoBase : EntityWriter<FlatCryptoAccountEntity>
