/*
 * Reports how a pending credential save ended: completed, or cancelled.
 */
package com.obdavex.presenters.smartLogin

interface SaveCallbacks {
    fun completeSave()
    fun cancelCredentialSave()
}
