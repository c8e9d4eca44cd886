/*
 * Refreshes the phone input's flag text once EmojiCompat reports that initialisation has finished.
 */
package com.garnodor.wand.phone

class PhoneInputRefreshListener(private val phoneInput: WandPhoneInput) : androidx.emoji.text.EmojiCompat.InitCallback() {
    override fun onInitialized() {
        phoneInput.updateFlagText()
    }
}
