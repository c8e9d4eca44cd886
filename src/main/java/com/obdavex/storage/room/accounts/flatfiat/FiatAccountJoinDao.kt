/*
 * Entity writer for FlatFiatAccountEntity rows, with no queries of its own.
 */
package com.obdavex.storage.room.accounts.flatfiat

import com.obdavex.storage.room.EntityWriter

abstract class FiatAccountJoinDao : EntityWriter<FlatFiatAccountEntity>
