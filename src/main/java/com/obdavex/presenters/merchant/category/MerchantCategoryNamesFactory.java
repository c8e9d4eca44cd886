/*
 * Provides RejectReasonFormatter instances to Dagger, building a new one on every get() call from
 * the Context the provider yields at that time; create() is a static equivalent of the
 * constructor.
 */
package com.obdavex.presenters.merchant.category;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantCategoryNamesFactory implements Factory<RejectReasonFormatter> {
  private final Provider<Context> context;

  public MerchantCategoryNamesFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public RejectReasonFormatter get() {
    return new RejectReasonFormatter(context.get());
  }

  public static MerchantCategoryNamesFactory create(Provider<Context> context) {
    return new MerchantCategoryNamesFactory(context);
  }
}
