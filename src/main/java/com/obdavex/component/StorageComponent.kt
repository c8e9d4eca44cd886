/*
 * Adds to the DAO accessors a setup step that takes a SessionHolder.
 */
package com.obdavex.component

import com.obdavex.e.session.SessionHolder
import com.obdavex.di.component.CoreComponent

interface StorageComponent : DaoComponent, CoreComponent {

    fun setupStorage(session: SessionHolder)

}
