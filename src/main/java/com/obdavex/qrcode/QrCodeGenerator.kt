/*
 * Renders text as a black-and-white QR code bitmap and plugs that into Glide as a loader for
 * QrCodeText models. generateQrBitmap encodes the text, scales it to a whole multiple of its
 * module count and paints the pixels. QrCodeLoaderFactory turns a Glide request into a
 * QrCodeFetcher, which runs that path and hands Glide the result as PNG bytes. Encoding failures
 * and thread interrupts end as a null bitmap, which the fetcher reports to Glide as a failed load.
 */
package com.obdavex.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.context.dpToPx
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import com.obdavex.utils.ErrorLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.EnumMap

object QrCodeGenerator {

    /**
     * Encodes once to learn the module count, then encodes again at the largest whole-number scale
     * that fits in size, so each module covers a square of whole pixels.
     */
    @Throws(WriterException::class)
    private fun createQrMatrix(url: String, size: Int): BitMatrix {
        val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // Margin 0 drops the quiet zone, so the size math below covers only the code modules.
        hintMap.put(EncodeHintType.MARGIN, 0)
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8")

        val qrCodeData: QRCode = Encoder.encode(url, ErrorCorrectionLevel.L, hintMap)

        // Get size of the QR code
        val qrCodeWidth = qrCodeData.matrix.width
        val qrCodeHeight = qrCodeData.matrix.height

        // Get max QR code size that could fit into the passed size
        var divider = Math.min(Math.max(size, qrCodeWidth) / qrCodeWidth, Math.max(size, qrCodeHeight) / qrCodeHeight)
        // Calculate new QR code size
        val newSize = Math.max(qrCodeWidth * divider, qrCodeHeight * divider)

        // Generate a new QR code with the calculated size
        return QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, newSize, newSize, hintMap)
    }

    /**
     * Returns null when the writer rejects the text, after reporting it, or when the thread is
     * interrupted while painting.
     */
    fun generateQrBitmap(text: String, size: Int): Bitmap? {
        var bitmap: Bitmap?
        try {
            bitmap = toBitmap(createQrMatrix(text, size))
        } catch (e: WriterException) {
            ErrorLogger.reportException(e)
            bitmap = null
        }
        return bitmap
    }

    private fun toBitmap(bitMatrix: BitMatrix): Bitmap? {
        val width = bitMatrix.width
        val height = bitMatrix.height
        // RGB_565 has no alpha channel, which a two-color code does not need.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val pixels = IntArray(width * height)
        bmp.getPixels(pixels, 0, width, 0, 0, width, height)

        for (x in 0..width - 1) {
            // Checked once per column so an interrupted thread stops early; the partly painted
            // bitmap is dropped and null returned.
            if (Thread.currentThread().isInterrupted) {
                return null
            }

            for (y in 0..height - 1) {
                pixels[y * height + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height)
        return bmp
    }

    /**
     * Glide picks a loader by the model's class, so the text to encode is wrapped to reach
     * QrCodeLoaderFactory rather than the loaders Glide keeps for strings.
     */
    data class QrCodeText(val text: String)

    /**
     * One object serves as both the loader and its factory, so build returns this same instance,
     * which holds no per-request state.
     */
    class QrCodeLoaderFactory(private val context: Context) : ModelLoader<QrCodeText, InputStream>,
            ModelLoaderFactory<QrCodeText, InputStream> {
        override fun buildLoadData(model: QrCodeText, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
            var size = Math.min(width, height)
            // A negative width or height means no usable target size, so the side falls back to
            // 200 dp converted to pixels.
            if (size < 0) {
                size = context.dpToPx(200f)
            }
            val fetcher = QrCodeFetcher(model.text, size)
            // The cache key joins the text and the size, so the same text at two sizes is cached
            // and generated separately.
            return ModelLoader.LoadData(ObjectKey(fetcher.getId()), fetcher)
        }

        override fun handles(model: QrCodeText) = true

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<QrCodeText, InputStream> = this

        override fun teardown() {}
    }

    /**
     * Generates the QR image synchronously when Glide asks for data; address is the text to encode
     * and size the requested side in pixels.
     */
    class QrCodeFetcher(
            private val address: String,
            private val size: Int
    ) : DataFetcher<InputStream> {
        private var cachedBytes: ByteArray? = null

        fun getId(): String {
            return address + "+" + size
        }

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // Any exception, including the NullPointerException raised for a null bitmap, goes
                // to onLoadFailed rather than being thrown.
                callback.onDataReady(loadStream())
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }
        }

        @Throws(Exception::class)
        private fun loadStream(): InputStream {
            val bitmap = generateQrBitmap(address, size) ?: throw NullPointerException("failed to generate bitmap")
            val out = ByteArrayOutputStream(bitmap.byteCount)
            // PNG is lossless, so the quality argument 0 is ignored; the bitmap is recycled right
            // after because its pixels now live in the byte array.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, out)
            bitmap.recycle()
            val bytes = out.toByteArray()
            // The bytes are kept until cleanup releases them; cancel does nothing here.
            this.cachedBytes = bytes
            return ByteArrayInputStream(bytes)
        }

        override fun cancel() {}

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        override fun getDataSource(): DataSource = DataSource.LOCAL

        override fun cleanup() {
            cachedBytes = null
        }
    }
}
