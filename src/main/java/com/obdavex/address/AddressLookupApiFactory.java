/*
 * Static helper that asks an AddressModule to build the AddressLookupApi from a given Retrofit
 * instance and turns a null result into a NullPointerException with a fixed message.
 */
package com.obdavex.address;

import com.obdavex.services.address.api.AddressLookupApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressLookupApiFactory implements Factory<AddressLookupApi> {
  public static AddressLookupApi proxyCreateAddressLookupApi(AddressModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.createAddressLookupApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
