/*
 * Static helper that gets the AddressLookupMapper from an AddressModule, which needs no other
 * input; a null mapper from the module fails at once with a NullPointerException.
 */
package com.obdavex.address;

import com.obdavex.services.address.api.model.AddressLookupMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressLookupMapperFactory implements Factory<AddressLookupMapper> {
  public static AddressLookupMapper proxyCreateAddressLookupMapper(AddressModule instance) {
    return Preconditions.checkNotNull(instance.createAddressLookupMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
