/*
 * Binds EmojiTextProcessor as the TextProcessor implementation.
 */
package com.obdavex.emoji

class EmojiModule {

    fun provideTextProcessor(factory: EmojiTextProcessor): TextProcessor = factory
}
