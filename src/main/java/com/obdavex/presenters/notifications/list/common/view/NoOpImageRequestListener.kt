/*
 * Glide image request listener that observes nothing and changes nothing.
 */
package com.obdavex.presenters.notifications.list.common.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class NoOpImageRequestListener : RequestListener<Drawable> {

    /**
     * Returning false in both callbacks lets Glide go on with its normal handling, so the target
     * still receives the loaded image or the failure drawable.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
}
