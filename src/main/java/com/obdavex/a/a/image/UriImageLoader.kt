package com.obdavex.a.a.image

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.telvobex.ui.imagepicker.a.d_2

class UriImageLoader(
        private val appContext: Context,
        context: Context)
    : d_2(context) {

    /**
     * Loads through UriLoaderFactory, so content URIs that don't decode as images show the
     * document placeholder instead of failing.
     */
    override fun a(context: Context, uri: Uri, target: Target<GlideDrawable>) {
        Glide.with(context)
                .using(ImagePickerConfig.UriLoaderFactory(context))
                .load(uri)
                .into(target)
    }

}
