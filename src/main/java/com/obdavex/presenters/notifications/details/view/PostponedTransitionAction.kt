/*
 * Action that resumes the host activity's postponed enter transition, if the fragment is attached.
 */
package com.obdavex.presenters.notifications.details.view

class PostponedTransitionAction(private val fragment: NotificationDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.activity?.startPostponedEnterTransition()

    }
}
