package app.spans

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.SdkVersion
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.WeakHashMap

/**
 * All calls reuse one bitmap, canvas, pair of buffers and paint, so results depend on calls not
 * overlapping.
 */
internal object GlyphChecker {
    private var sampleText = "\uD809\uDCAB"
    private val tempBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.RGB_565)
    private val tempCanvas = Canvas(tempBitmap)
    /**
     * Each buffer holds the whole 30x30 RGB_565 bitmap: 2 bytes per pixel, 1800 bytes.
     */
    private val tempBuffer1 = ByteBuffer.allocate(tempBitmap.byteCount)
    private val tempBuffer2 = ByteBuffer.allocate(tempBitmap.byteCount)
    /**
     * Weak keys let the cached results go once a typeface is no longer referenced elsewhere.
     */
    private val typefaceGlyphCache: WeakHashMap<Typeface, MutableMap<String, Boolean>> = WeakHashMap()
    private val glyphPaint = Paint()

    /**
     * Checks if the given [ch] is renderable by the given [typeface].
     * Uses [android.graphics.Paint.hasGlyph] where available, otherwise compares the rendering
     * of [ch] with that of [sampleText]. Results are cached per typeface; on failure returns true.
     */
    fun hasGlyph(typeface: Typeface, ch: String): Boolean {
        try {
            val typefaceCache = typefaceGlyphCache[typeface]
                    ?: HashMap<String, Boolean>().also { typefaceGlyphCache.put(typeface, it) }
            // A cached answer skips drawing. A fresh answer is stored below, so each typeface and
            // string pair is computed once.
            return typefaceCache[ch] ?: run {
                glyphPaint.typeface = typeface
                if (SdkVersion.isAtLeastMarshmallow()) {
                    glyphPaint.hasGlyph(ch)
                } else {
                    // A fixed size draws both strings at the same scale inside the 30-pixel
                    // bitmap.
                    glyphPaint.textSize = 12f
                    // A string that draws exactly like the sample is treated as having no glyph.
                    !isRenderedAsSample(ch)
                }
            }.also {
                typefaceCache.put(ch, it)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
        // Reached only after an exception, in which case the glyph counts as present.
        return true
    }

    /**
     * Draws the [text] with [glyphPaint] on a white background
     */
    private fun drawSample(text: String) {
        tempCanvas.drawColor(Color.WHITE)
        tempCanvas.drawText(text, 0f, 20f, glyphPaint)
    }

    /**
     * Reads pixels from [tempBitmap] and writes them to [buffer].
     */
    private fun readPixels(buffer: ByteBuffer) {
        buffer.clear()
        tempBitmap.copyPixelsToBuffer(buffer)
    }

    /**
     * Checks if the given [ch] is drawn exactly like [sampleText] with the current [glyphPaint].
     */
    fun isRenderedAsSample(ch: String): Boolean {
        drawSample(ch)
        readPixels(tempBuffer1)
        drawSample(sampleText)
        readPixels(tempBuffer2)
        // ByteBuffer equality compares the remaining bytes. Both positions are reset because the
        // copy advanced them.
        tempBuffer1.position(0)
        tempBuffer2.position(0)
        return tempBuffer1 == tempBuffer2
    }
}
