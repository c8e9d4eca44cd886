package com.obdavex.a.a.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.telvobex.ui.imagepicker.a.ImageLoader
import java.io.InputStream

class UriImageLoader(
        private val appContext: Context,
        context: Context)
    : ImageLoader(context) {

    init {
        // Glide 4 takes model loaders per app, not per request: Uri loads go through
        // UriLoaderFactory from here on.
        Glide.get(appContext).registry
                .prepend(Uri::class.java, InputStream::class.java, ImagePickerConfig.UriLoaderFactory(appContext))
    }

    /**
     * Loads through UriLoaderFactory, so content URIs that don't decode as images show the
     * document placeholder instead of failing.
     */
    override fun load(context: Context, uri: Uri, target: Target<Drawable>) {
        Glide.with(context)
                .load(uri)
                .into(target)
    }

}
