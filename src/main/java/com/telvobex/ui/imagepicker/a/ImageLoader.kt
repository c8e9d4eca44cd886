package com.telvobex.ui.imagepicker.a

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.request.target.Target

/**
 * The image picker's image loader: shows a picked image's uri in a Glide target. The app gives
 * the picker its own through ImagePickerSettings.
 */
abstract class ImageLoader(context: Context) {

    abstract fun load(context: Context, uri: Uri, target: Target<Drawable>)
}
