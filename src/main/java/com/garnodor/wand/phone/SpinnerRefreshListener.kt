/*
 * Rebuilds the spinner's drawables once EmojiCompat reports that initialisation has finished.
 */
package com.garnodor.wand.phone

class SpinnerRefreshListener(private val spinner: WandCountryFakeSpinner) : androidx.emoji.text.EmojiCompat.InitCallback() {
    override fun onInitialized() {
        spinner.updateDrawables()
    }
}
