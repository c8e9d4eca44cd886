/*
 * Supplies the StringPair configuration by calling RealtimeEventsModule.providePusherConfig, which
 * takes no dependencies.
 */
package com.obdavex.realtime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringPairProvidesFactory implements Factory<StringPair> {
  private final RealtimeEventsModule module;

  public StringPairProvidesFactory(RealtimeEventsModule module) {
    this.module = module;
  }

  public static StringPairProvidesFactory create(RealtimeEventsModule module) {
    return new StringPairProvidesFactory(module);
  }

  /**
   * Proxies {@link RealtimeEventsModule#providePusherConfig()}
   */
  public static StringPair proxyProvidePusherConfig(RealtimeEventsModule instance) {
    // Returns the module's own result, failing with NullPointerException and this message if it is
    // null.
    return Preconditions.checkNotNull(instance.providePusherConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StringPair get() {
    return proxyProvidePusherConfig(module);
  }
}
