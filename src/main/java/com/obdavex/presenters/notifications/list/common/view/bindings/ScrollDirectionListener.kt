/*
 * Forwards each edge the endless adapter reports to the fragment's presenter as a scroll-to-edge
 * request.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings

import adapters.library.LoadPosition
import adapters.library.StateListener

class ScrollDirectionListener(
    private val fragment: NotificationListFragment,
    private val animate: Boolean
) : StateListener {


    override fun onStateChanged(direction: LoadPosition) {
        // Uses the fragment's mapping, so START and END become the presenter's matching ScrollEdge
        // values.
        val presenterDirection = NotificationListFragment.convertDirection(fragment, direction)
        fragment.listPresenter.scrollToEdge(presenterDirection)
    }
}
