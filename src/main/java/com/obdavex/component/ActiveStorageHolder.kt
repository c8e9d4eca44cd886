/*
 * Keeps the current DaoComponent in a process-wide slot whose setter is synchronized.
 */
package com.obdavex.component

object ActiveStorageHolder {

    var storage: DaoComponent? = null
        @Synchronized set

}
