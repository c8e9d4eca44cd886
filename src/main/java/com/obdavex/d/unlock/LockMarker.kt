package com.obdavex.d.unlock

/**
 * A marker for dependencies that act upon lock state
 */
interface LockMarker {
    /**
     * The empty companion object lets extension members be declared on LockMarker.Companion.
     */
    companion object
}
