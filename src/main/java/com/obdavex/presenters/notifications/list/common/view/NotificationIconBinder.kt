/*
 * Binds a notification icon into a host's icon view. With a usable URL it loads the image through
 * Glide, cropped to a circle; otherwise it shows only the placeholder.
 */
package com.obdavex.presenters.notifications.list.common.view

import android.graphics.drawable.Drawable
import app.shimmer.setVisible
import app.shimmer.visible
import com.bumptech.glide.Glide
import com.garnodor.wand.recyclerView.notification.WandIconHost

class NotificationIconBinder(private val view: WandIconHost) {

    fun bindIcon(url: String?, placeholder: Drawable?) {
        when {
            // Null, empty and whitespace-only URLs all take the placeholder path.
            ! url.isNullOrBlank() -> {
                view.iconView.visible()
                Glide.with(view.getContext()).load(url)
                    .placeholder(placeholder)
                    .circleCrop()
                    .listener(NoOpImageRequestListener())
                    .into(view.iconView)
            }
            else -> {
                // clear the previous image request on the icon view
                Glide.with(view.getContext()).clear(view.iconView)

                view.iconView.setImageDrawable(placeholder)
                // With a null placeholder, setVisible receives false.
                view.iconView.setVisible(placeholder != null)
            }
        }
    }
}
