/*
 * Decides whether a currency symbol should be drawn in a bundled font and supplies the span for
 * it; AUTO switches only when the default typeface lacks a glyph.
 */
package com.garnodor.wand.text

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.spans.CompatTypefaceSpan
import app.spans.GlyphChecker
import app.res.FontIds

class SymbolFontProvider(
    private val context: Context
) {
    fun shouldUseCustomFont(fontMode: FontMode, symbol: String): Boolean {
        return when (fontMode) {
            FontMode.FALSE -> false
            FontMode.TRUE -> true
            FontMode.AUTO -> !GlyphChecker.hasGlyph(Typeface.DEFAULT, symbol)
        }
    }

    /**
     * Returns a CompatTypefaceSpan over the bundled regular font, or a plain Any() with no visual
     * effect when that font can't be loaded.
     */
    fun getSymbolTypeface(symbol: String): Any {
        return ResourcesCompat.getFont(context, FontIds.wand_roboto_regular)
            ?.let { CompatTypefaceSpan(it) }
            ?: Any()
    }

    enum class FontMode {
        TRUE,
        FALSE,
        AUTO;
    }
}
