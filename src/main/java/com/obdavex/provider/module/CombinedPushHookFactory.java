/*
 * Merges two PushHook bindings into one PushHook. get() resolves both hook providers and passes
 * them, with the PushHooksFactory module, to provideCombinedPushHook, which delegates to
 * combinePushHooks and rejects a null result.
 */
package com.obdavex.provider.module;

import com.obdavex.realtime.PushHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombinedPushHookFactory implements Factory<PushHook> {
  private final PushHooksFactory module;

  private final Provider<PushHook> firstHook;

  private final Provider<PushHook> secondHook;

  /**
   * firstHook and secondHook share the type Provider<PushHook>, so swapping them compiles
   * silently. Keep their order consistent with create() and with the arguments to
   * combinePushHooks.
   */
  public CombinedPushHookFactory(
      PushHooksFactory module,
      Provider<PushHook> firstHook,
      Provider<PushHook> secondHook) {
    this.module = module;
    this.firstHook = firstHook;
    this.secondHook = secondHook;
  }

  public static CombinedPushHookFactory create(
      PushHooksFactory module,
      Provider<PushHook> firstHook,
      Provider<PushHook> secondHook) {
    return new CombinedPushHookFactory(module, firstHook, secondHook);
  }

  public static PushHook provideCombinedPushHook(
      PushHooksFactory instance, PushHook firstHook, PushHook secondHook) {
    return Preconditions.checkNotNull(instance.combinePushHooks(
        firstHook, secondHook), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushHook get() {
    return provideCombinedPushHook(module, firstHook.get(), secondHook.get());
  }
}
