/*
 * Sets up the image picker to load images through Glide with a check for content URIs: their image
 * header is read first, and a rendered placeholder PNG is used when the data cannot be decoded.
 * getOrCreate builds a config and keeps it, and its init makes picker settings current with a
 * UriImageLoader. UriLoaderFactory wraps Glide's existing Uri-to-InputStream loaders in UriLoader.
 * UriLoader keeps their handles decision but swaps in its own cache key and a UriStreamFetcher.
 * That fetcher serves content or scheme-less URIs itself and passes every other scheme to the
 * wrapped fetcher, keeping what it opened in stream for cleanup.
 */
package com.obdavex.a.a.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import app.context.dpToPx
import app.context.getDrawableCompat
import app.util.logTag
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.telvobex.ui.imagepicker.ImagePickerSettings
import com.obdavex.R
import com.obdavex.utils.AppLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

class ImagePickerConfig private constructor(context: Context) {

    init {
        ImagePickerSettings.create().apply {
            // The same context serves as both the app context that registers the Glide loader and
            // the picker's context.
            withLoader(UriImageLoader(context, context))
            makeCurrent()
        }
    }

    companion object {

        /**
         * Null until the first getOrCreate and again after reset.
         */
        private var instance: ImagePickerConfig? = null

        fun getInstance(): ImagePickerConfig? {
            return instance
        }

        private fun setInstance(config: ImagePickerConfig?) {
            instance = config
        }

        /**
         * Only the context from the call that builds the config is used; later calls return the
         * held config and ignore their context.
         */
        fun getOrCreate(context: Context): ImagePickerConfig {
            var config = getInstance()
            if (config == null) {
                config = ImagePickerConfig(context)
                setInstance(config)
            }
            return config
        }

        /**
         * Only drops the held reference, so the next getOrCreate runs init again and installs
         * another loader.
         */
        fun reset() {
            setInstance(null)
        }
    }

    /**
     * Wraps Glide's default Uri stream loaders so that non-content URIs still go through them
     * unchanged.
     */
    class UriLoaderFactory(private val context: Context) : ModelLoaderFactory<Uri, InputStream> {
        /**
         * The wrapped loader comes from the other Uri-to-InputStream loaders that the
         * multi-factory builds.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> =
                UriLoader(context, multiFactory.build(Uri::class.java, InputStream::class.java))

        /**
         * Nothing to release, since the factory holds only the context.
         */
        override fun teardown() {
        }
    }

    private class UriLoader(
            private val context: Context,
            private val baseLoader: ModelLoader<Uri, InputStream>) : ModelLoader<Uri, InputStream> {

        override fun handles(model: Uri) = baseLoader.handles(model)

        override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
            val base = baseLoader.buildLoadData(model, width, height, options) ?: return null
            return ModelLoader.LoadData(ObjectKey("$model-$width-$height"),
                    UriStreamFetcher(context, base.fetcher, model, width, height))
        }
    }

    private class UriStreamFetcher(
            private val context: Context,
            private val baseFetcher: DataFetcher<InputStream>,
            private val uri: Uri,
            private val width: Int,
            private val height: Int) : DataFetcher<InputStream> {
        private val contentResolver = context.contentResolver
        /**
         * The stream last handed to Glide by a content load, closed and cleared in cleanup.
         */
        private var stream: InputStream? = null

        override fun cleanup() {
            // Close failures are swallowed so that the base fetcher still gets cleaned up below.
            runCatching { stream?.close() }
            stream = null
            baseFetcher.cleanup()
        }

        override fun cancel() {
            // Only the base fetcher is told; a content load that is already running here is not
            // interrupted.
            baseFetcher.cancel()
        }

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.LOCAL

        /**
         * Only the header is decoded; -1 bounds mean BitmapFactory could not parse it. This
         * consumes its own stream, so loadData has to open another. The !! throws if the resolver
         * returns null, and loadData's catch then logs and reports the failure.
         */
        private fun isValidImage(): Boolean {
            contentResolver.openInputStream(uri)!!.use {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(it, null, options)
                return options.outHeight != -1 && options.outWidth != -1
            }
        }

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val scheme = uri.scheme
            // A null scheme, or any scheme containing "content", takes this path; other schemes
            // such as file or http go to the base fetcher with the same callback.
            if (scheme == null || scheme.contains("content")) {
                try {
                    // Stored before Glide reads it so that cleanup can close it.
                    callback.onDataReady(loadContent().also { stream = it })
                } catch (e: Exception) {
                    // Reported after logging so that Glide still sees the load as failed.
                    AppLogger.warnWithException(logTag, "failed to load uri: $uri", e)
                    callback.onLoadFailed(e)
                }
            } else {
                baseFetcher.loadData(priority, callback)
            }
        }

        /**
         * Opens a second stream after the header check, because isValidImage used up its own
         * stream.
         */
        private fun loadContent(): InputStream? =
                if (isValidImage()) {
                    contentResolver.openInputStream(uri)
                } else {
                    val drawable = context.getDrawableCompat(R.drawable.wand_ic_placeholder_image_picker_doc)
                    var intrinsicWidth = drawable.intrinsicWidth
                    var intrinsicHeight = drawable.intrinsicHeight
                    // A negative intrinsic size means the drawable has none, so 50dp is used
                    // instead.
                    if (intrinsicWidth < 0) intrinsicWidth = context.dpToPx(50f)
                    if (intrinsicHeight < 0) intrinsicHeight = context.dpToPx(50f)
                    if (width > 0 && height > 0) {
                        // Fits the placeholder inside the requested box and keeps its aspect
                        // ratio: a 100x50 drawable asked for at 300x300 gets scale min(3, 6) = 3
                        // and becomes 300x150. Non-positive sizes, such as Glide's SIZE_ORIGINAL,
                        // keep the intrinsic size.
                        val scale = Math.min(width.toFloat() / intrinsicWidth, height.toFloat() / intrinsicHeight)
                        intrinsicWidth = (intrinsicWidth * scale).toInt()
                        intrinsicHeight = (intrinsicHeight * scale).toInt()
                    }
                    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    drawable.draw(canvas)

                    // The buffer is presized to the raw pixel size, which is usually more than the
                    // PNG needs, so it rarely has to grow.
                    val baos = ByteArrayOutputStream(bitmap.byteCount)
                    // PNG is lossless, so the quality argument of 0 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
                    // Recycled right after compression because only the encoded bytes are
                    // returned.
                    bitmap.recycle()
                    val array = baos.toByteArray()
                    ByteArrayInputStream(array)
                }
    }

}
