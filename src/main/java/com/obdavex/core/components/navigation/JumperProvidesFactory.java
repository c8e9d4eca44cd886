/*
 * Each get() takes a JumperFactory from the provider at call time and passes it through
 * JumperModule.provideJumpFactory, which hands back the same object typed as JumpFactory<Jumper>.
 */
package com.obdavex.core.components.navigation;

import com.mobile.core.common.JumpFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the JumperFactory under the JumpFactory<Jumper> type, through JumperModule.
 */
public final class JumperProvidesFactory implements Factory<JumpFactory<Jumper>> {
  private final JumperModule module;

  private final Provider<JumperFactory> factoryProvider;

  /**
   * Storing the provider rather than a factory defers resolving the JumperFactory until get()
   * runs.
   */
  public JumperProvidesFactory(JumperModule module, Provider<JumperFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public JumpFactory<Jumper> get() {
    return proxyProvideJumpFactory(module, factoryProvider.get());
  }

  public static JumperProvidesFactory create(JumperModule module,
      Provider<JumperFactory> factoryProvider) {
    return new JumperProvidesFactory(module, factoryProvider);
  }

  public static JumpFactory<Jumper> proxyProvideJumpFactory(JumperModule instance,
      JumperFactory factory) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideJumpFactory(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
