/*
 * Starts EmojiCompat with a downloadable emoji font when constructed, then passes text through
 * EmojiCompat. Until the font has loaded, the input is returned unchanged.
 */
package com.obdavex.emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import com.obdavex.R

class EmojiTextProcessor(context: Context) : TextProcessor {
    companion object {
    }

    init {
        // The font comes from the Google Play services font provider, and the certificate array
        // lets the platform check that provider before the load, which runs asynchronously.
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        // Sets the process-wide instance that process later fetches with EmojiCompat.get.
        EmojiCompat.init(FontRequestEmojiCompatConfig(context, request))
    }

    override fun process(text: CharSequence): CharSequence {
        var result = text
        val emojiCompat = EmojiCompat.get()
        // Emoji are only replaced once the font has been loaded
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            result = emojiCompat.process(text)
        }
        return result
    }
}
