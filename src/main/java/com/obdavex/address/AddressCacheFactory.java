package com.obdavex.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressCacheFactory implements Factory<AddressLookupService> {
  public static AddressLookupService proxyProvideAddressService(AddressModule instance,
      DelegatingAddressService service) {
    // The module's result is not used; the given instance is returned.
    instance.provideAddressService(service);
    // The delegating service itself becomes the AddressLookupService. A null service throws after
    // the module call.
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }
}
