/*
 * A single callback signalling that the checklist flow has finished.
 */
package com.obdavex.presenters.verification.cdd.list

interface CDDListResult {
    fun onFinished()
}
