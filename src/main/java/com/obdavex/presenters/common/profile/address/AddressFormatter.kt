/*
 * Formats an Address for display. formatMultiline joins the non-empty fields with newlines, ends
 * with the country name and flag, and runs EmojiCompat over the result when it has loaded so the
 * flag renders. formatToOneLine reuses that output with each newline turned into a comma.
 */
package com.obdavex.presenters.common.profile.address

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.emoji.text.EmojiCompat
import app.spans.append
import com.telvobex.ui.phone.Countries
import com.obdavex.model.profile.Address

fun Address.formatMultiline(context: Context): CharSequence {
    // Fields go in the order line1, line2, state, city, zip, country; empty fields are skipped, so
    // no blank lines appear.
    var out: SpannableStringBuilder = "".append(if (line1.isEmpty()) "" else line1 + "\n")

    out = out.append(if (line2.isNullOrEmpty()) "" else line2 + "\n")
    out = out.append(if (state.isNullOrEmpty()) "" else state + "\n")
    out = out.append(if (city.isEmpty()) "" else city + "\n")
    out = out.append(if (zipCode.isEmpty()) "" else zipCode + "\n")
    out = out.append(getCountryNameWithFlag(context).let { if (it.isNullOrEmpty()) "" else it })

    // Emoji processing is only possible once EmojiCompat has finished loading
    val emojiCompat = EmojiCompat.get()
    return out.let { if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) emojiCompat.process(it) else it }
}

fun Address.formatToOneLine(context: Context): CharSequence {
    // Example: "1 Main St\nLondon\nUK" becomes "1 Main St, London, UK". The result is a plain
    // String, so any spans added by emoji processing are dropped.
    return formatMultiline(context).replace("\\n".toRegex(), ", ")
}

/**
 * Returns null when the country code is not found; otherwise returns name and flag joined by a
 * space, trimmed so a missing part leaves no stray space.
 */
fun Address.getCountryNameWithFlag(context: Context) : String? {
    val country = getCountry(context)
    return country?.run {
        "${getName() ?: ""} ${getFlag() ?: ""}"
    }?.trim()
}

fun Address.getCountry(context: Context) = Countries.load(context).find(country)
