/*
 * Supplies a TextProcessor by taking the EmojiTextProcessor binding and returning that same object
 * under the TextProcessor type. The module's provideTextProcessor is invoked with it, but its
 * return value is dropped.
 */
package com.obdavex.emoji;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStoreFactory implements Factory<TextProcessor> {
  private final EmojiModule module;
  private final Provider<EmojiTextProcessor> storageProvider;

  public ProvideStoreFactory(EmojiModule module, Provider<EmojiTextProcessor> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public TextProcessor get() {
    return provideStore(module, storageProvider.get());
  }

  public static ProvideStoreFactory create(EmojiModule module,
      Provider<EmojiTextProcessor> storageProvider) {
    return new ProvideStoreFactory(module, storageProvider);
  }

  public static TextProcessor provideStore(EmojiModule instance,
      EmojiTextProcessor emojiTextProcessor) {
    // Called only for whatever effect it has; the object returned below is the argument, not this
    // call's result.
    instance.provideTextProcessor(emojiTextProcessor);
    Preconditions.checkNotNull(emojiTextProcessor, "Cannot return null from a non-@Nullable @Provides method");
    // The argument is returned as is, typed as TextProcessor.
    return (TextProcessor) emojiTextProcessor;
  }
}
