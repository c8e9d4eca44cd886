package com.obdavex.app.components

import com.obdavex.di.Releasable

/**
 * The one component kept for the whole run of the process: init() creates it at start and
 * release() drops it again.
 */
class RetainedComponent private constructor() : Releasable<RetainedComponent> {

    override fun release() {
        if (current === this) {
            current = null
        }
    }

    companion object {
        private var current: RetainedComponent? = null

        @JvmStatic
        fun init() {
            if (current == null) {
                current = RetainedComponent()
            }
        }

        @JvmStatic
        fun instance(): RetainedComponent =
            current ?: throw IllegalStateException("RetainedComponent.init() has not run")
    }
}
