/*
 * Transforms display text; EmojiTextProcessor implements it by substituting emoji.
 */
package com.obdavex.emoji

interface TextProcessor {
    fun process(text: CharSequence): CharSequence
}
