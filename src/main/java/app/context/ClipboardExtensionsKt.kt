/*
 * Reads the text of the first clip item, giving null for an empty clipboard, and writes plain
 * text, storing a null argument as an empty string.
 */
package app.context

import android.content.ClipData
import android.content.ClipboardManager

fun ClipboardManager.getTextFromClipboard(): CharSequence? {
    val clip = primaryClip
    return if (clip != null && clip.itemCount > 0) {
        clip.getItemAt(0).text
    } else {
        null
    }
}

fun ClipboardManager.toClipboard(text: CharSequence?) {
    this.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
}
