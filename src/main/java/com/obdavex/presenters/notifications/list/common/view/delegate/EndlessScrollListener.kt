/*
 * Relays adapter load-state changes to the fragment's presenter as a scroll edge.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate

import adapters.library.LoadPosition
import adapters.library.StateListener

internal class EndlessScrollListener(
    private val fragment: NotificationListFragment,
    private val endEnabled: Boolean
) : StateListener {
    override fun onStateChanged(direction: LoadPosition) {
        // with(fragment) brings the fragment's member extension scrollEdge into scope.
        fragment.listPresenter.scrollToEdge(with(fragment) { direction.scrollEdge })
    }
}
