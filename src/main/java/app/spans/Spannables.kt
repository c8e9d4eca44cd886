package app.spans

import android.text.SpannableStringBuilder

/**
 * A builder holding the given parts one after another, spans kept.
 */
fun spannableOf(vararg parts: CharSequence): SpannableStringBuilder =
    SpannableStringBuilder().apply { parts.forEach { append(it) } }
