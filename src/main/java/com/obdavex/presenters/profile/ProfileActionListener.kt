package com.obdavex.presenters.profile

/**
 * Told when the profile screen has finished its action (the profile was saved).
 */
interface ProfileActionListener {

    fun onActionPerformed()
}
