/*
 * Passes the cipher key from the given factory to SafeRoom's helper factory, which Room uses to
 * open an encrypted database.
 */
package com.obdavex.storage.room

import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.obdavex.db.common.DaoCipherFactory

class CipherKeyProvider {
    fun createOpenHelperFactory(factory: DaoCipherFactory): SupportSQLiteOpenHelper.Factory = (com.commonsware.cwac.saferoom.SafeHelperFactory(factory.obtainCipherKey()))
}
