package com.obdavex.di.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Passes the BlockExplorer to the module and then hands back that same object as
 * TransactionExplorer.
 */
public final class SessionFactory implements Factory<TransactionExplorer> {
  private final ExplorerProvider module;

  private final Provider<BlockExplorer> sessionDataProvider;

  public SessionFactory(ExplorerProvider module,   
      Provider<BlockExplorer> sessionDataProvider) {  

    this.module = module;  
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override 
  public TransactionExplorer get() {  
    return provideSession(module, sessionDataProvider.get());
  }

  public static SessionFactory create(ExplorerProvider module, 
      Provider<BlockExplorer> sessionDataProvider) {
    return new SessionFactory(module, sessionDataProvider);
  }

  public static TransactionExplorer provideSession(ExplorerProvider instance,
      BlockExplorer sessionData) {
    // Registration comes first, so a null input reaches provideExplorer before the check below
    // fails.
    instance.provideExplorer(sessionData);
    return Preconditions.checkNotNull(
        (TransactionExplorer) sessionData, 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
