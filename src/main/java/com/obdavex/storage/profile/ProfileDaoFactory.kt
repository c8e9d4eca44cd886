/*
 * Builds the profile DAO by wrapping an inner store in SynchronizedProfileDao, and hands it back
 * as a plain Dao.
 */
package com.obdavex.storage.profile

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.profile.CompleteProfile

class ProfileDaoFactory {

    fun createProfileDao(dao: InnerDao<CompleteProfile, String>): ProfileDao =
        SynchronizedProfileDao(dao)

    fun toDao(dao: ProfileDao): Dao = dao
}
