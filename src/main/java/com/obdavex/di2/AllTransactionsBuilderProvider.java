/*
 * Supplies builders for the all-transactions activity subcomponent; each get call creates a new
 * builder as an inner instance of the held component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class AllTransactionsBuilderProvider implements Provider<AllTransactionsActivitySubcomponent.Builder> {
  AllTransactionsBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public AllTransactionsActivitySubcomponent.Builder get() {
    return component.new AllTransactionsBuilderImpl();
  }

  private final AppComponent3 component;
}
