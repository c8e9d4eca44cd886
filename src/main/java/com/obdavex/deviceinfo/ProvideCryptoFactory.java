/*
 * Builds a new DeviceHasher on each get() from four bindings. The cipher, key and salt are
 * resolved immediately. The DeviceInfo provider itself is passed through, so a DeviceInfo is
 * produced only when DeviceHasher asks for one. Nothing here checks for null.
 */
package com.obdavex.deviceinfo;

import com.obdavex.core.components.crypt.DataCipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideCryptoFactory implements Factory<DeviceHasher> {
  /**
   * Stays unresolved and is handed to DeviceHasher as a Provider.
   */
  private final Provider<DeviceInfo> settingsProvider;
  private final Provider<DataCipher> cryptoProvider;
  /**
   * Key and salt are both plain String bindings; they differ only in which provider the graph
   * supplies to each slot.
   */
  private final Provider<String> keyProvider;
  private final Provider<String> saltProvider;

  public ProvideCryptoFactory(Provider<DeviceInfo> settingsProvider, Provider<DataCipher> cryptoProvider, Provider<String> keyProvider, Provider<String> saltProvider) {
    this.settingsProvider = settingsProvider;
    this.cryptoProvider = cryptoProvider;
    this.keyProvider = keyProvider;
    this.saltProvider = saltProvider;
  }

  @Override
  public DeviceHasher get() {
    return new DeviceHasher(settingsProvider, cryptoProvider.get(), keyProvider.get(), saltProvider.get());
  }

  public static ProvideCryptoFactory create(Provider<DeviceInfo> settingsProvider, Provider<DataCipher> cryptoProvider, Provider<String> keyProvider, Provider<String> saltProvider) {
    return new ProvideCryptoFactory(settingsProvider, cryptoProvider, keyProvider, saltProvider);
  }
}
