/*
 * Builds the MoneyFormatter from a Context. get() asks contextProvider for a Context on each call
 * and passes it to provideFormatter. Unlike the other formatter factories, this one returns the
 * object the module's createFormatter makes, not one injected from a provider. create() is a
 * static shortcut for the constructor.
 */
package com.obdavex.core.components.amountFormatter;

import android.content.Context;

import com.garnodor.wand.text.MoneyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyFormatterFactory implements Factory<MoneyFormatter> {
  private final AmountFormatterFactory module;

  private final Provider<Context> contextProvider;

  public MoneyFormatterFactory(AmountFormatterFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MoneyFormatterFactory create(AmountFormatterFactory module,
      Provider<Context> contextProvider) {
    return new MoneyFormatterFactory(module, contextProvider);
  }

  public static MoneyFormatter provideFormatter(AmountFormatterFactory module, Context context) {
    MoneyFormatter formatter = module.createFormatter(context);
    // If createFormatter returns null, this throws a NullPointerException with the message, so
    // callers of get() never receive a null formatter.
    Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
    return formatter;
  }

  @Override
  public MoneyFormatter get() {
    return provideFormatter(module, contextProvider.get());
  }
}
