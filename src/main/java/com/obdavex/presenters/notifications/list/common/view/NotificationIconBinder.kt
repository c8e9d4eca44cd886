package com.obdavex.presenters.notifications.list.common.view

import android.graphics.drawable.Drawable
import app.shimmer.utils.setVisible
import app.shimmer.utils.visible
import c.c.a.k_2
import com.garnodor.wand.recyclerView.notification.WandIconHost

class NotificationIconBinder(private val view: WandIconHost) {

    fun bindIcon(url: String?, placeholder: Drawable?) {
        when {
            // A null URL and a blank URL are handled the same way.
            ! url.isNullOrBlank() -> {
                // Made visible again because an earlier bind with no placeholder may have hidden
                // the icon.
                view.iconView.visible()
                val request = k_2.b(view.context).a(url)
                request.a_9(placeholder)
                request.b(e.a.a.a.a_2(view.context))
                request.a_10(NoOpImageRequestListener())
                request.a(view.iconView)
            }
            else -> {
                // clear the previous image request on the icon view
                k_2.a(view.iconView)

                // With a null placeholder, the icon view is hidden instead of left empty.
                view.iconView.setImageDrawable(placeholder)
                view.iconView.setVisible(placeholder != null)
            }
        }
    }
}
