/*
 * Opens the notification details fragment inside R.id.fragment_content, wrapping the data in
 * NotificationArgs. NotificationDetailsModule reads those args back to build the fragment's graph.
 */
package com.obdavex.presenters.notifications.details.router

import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsFragmentNavigator
import com.obdavex.presenters.notifications.details.presenter.NotificationArgs
import com.obdavex.presenters.notifications.details.view.NotificationDetailsFragment
import com.obdavex.utils.view.FragmentNavigator
import com.obdavex.utils.view.withArgs

class NotificationDetailsFragmentRouter(
        private val router: Router) : NotificationDetailsFragmentNavigator, Router by router {

    override fun showDetails(baseData: NotificationDetailsData, showAction: Boolean) {
        val manager = fragmentManager
        // When showAction is true, ShowFragmentAction is chosen; when false, AddFragmentAction.
        // Both target the same container, and the fragment manager comes from the delegated
        // router.
        val action = if (showAction) {
            FragmentNavigator.ShowFragmentAction(fragmentManager, containerId = R.id.fragment_content)
        } else {
            FragmentNavigator.AddFragmentAction(fragmentManager, R.id.fragment_content)
        }
        // Only attach the details fragment if it is not already shown
        if (manager.findFragmentById(R.id.inner_fragment) !is NotificationDetailsFragment) {
            val fragment = NotificationDetailsFragment()
            fragment.withArgs(NotificationArgs(baseData))
            // The action is invoked as a function. When the check above fails, nothing happens,
            // even if baseData differs from what the shown fragment holds.
            action(fragment)
        }
    }
}
