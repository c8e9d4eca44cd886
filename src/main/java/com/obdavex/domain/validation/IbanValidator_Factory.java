/*
 * Builds an IbanValidator from an IbanChecker and Android Resources, both taken from providers
 * that are held from construction onward.
 */
package com.obdavex.domain.validation;

import android.content.res.Resources;

import com.obdavex.domain.bankTransferOut.IbanChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IbanValidator_Factory implements Factory<IbanValidator> {
  private final Provider<IbanChecker> rulesProvider;

  private final Provider<Resources> resources;

  public IbanValidator_Factory(
      Provider<IbanChecker> rulesProvider, Provider<Resources> resources) {
    this.rulesProvider = rulesProvider;
    this.resources = resources;
  }

  @Override
  public IbanValidator get() {
    // The checker provider is resolved before the resources provider, in the constructor's
    // argument order, and a new validator is built on every call.
    return new IbanValidator(rulesProvider.get(), resources.get());
  }

  public static IbanValidator_Factory create(
      Provider<IbanChecker> rulesProvider, Provider<Resources> resources) {
    return new IbanValidator_Factory(rulesProvider, resources);
  }
}
