package com.obdavex.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressRepositoryFactory implements Factory<AddressDataSource> {
  public static AddressDataSource proxyProvideAddressRepository(AddressModule instance,
      AddressRepository repository) {
    // The module's result is not used; the given instance is returned.
    instance.provideAddressRepository(repository);
    // The null check is on the repository passed in, so a null argument throws here, after the
    // module call has run.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
