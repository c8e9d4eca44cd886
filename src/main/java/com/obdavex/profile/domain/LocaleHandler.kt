/*
 * Contract for a releasable handler whose work begins when start is called.
 */
package com.obdavex.profile.domain

import com.obdavex.di.SimpleReleasable

interface LocaleHandler : SimpleReleasable {
    fun start()
}
