/*
 * Builds NotificationListInteractorImpl instances for Dagger: the three providers are stored at
 * construction, and get() pulls one value from each and passes them positionally to the
 * constructor, so every call yields a new interactor.
 */
package com.obdavex.presenters.accounts.changes;

import com.obdavex.notifications.t;
import com.obdavex.domain.accounts.AccountsMapSource;

import app.common.util.optional.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantCategoryPresenterFactory implements Factory<NotificationListInteractorImpl> {
  private final Provider<t> dataStore;

  private final Provider<AccountsMapSource> accountsRepository;

  private final Provider<Optional<NotificationSingleTransformer>> categoriesSubject;

  public MerchantCategoryPresenterFactory(
      Provider<t> dataStore,
      Provider<AccountsMapSource> accountsRepository,
      Provider<Optional<NotificationSingleTransformer>> categoriesSubject) {
    this.dataStore = dataStore;
    this.accountsRepository = accountsRepository;
    this.categoriesSubject = categoriesSubject;
  }

  @Override
  public NotificationListInteractorImpl get() {
    // The arguments are positional, so this order has to match the NotificationListInteractorImpl
    // constructor; the third is an Optional wrapper, so an absent transformer arrives as an empty
    // Optional.
    return new NotificationListInteractorImpl(dataStore.get(), accountsRepository.get(), categoriesSubject.get());
  }

  /**
   * Static creation path equivalent to the constructor; it only wraps the providers and resolves
   * nothing until get() runs.
   */
  public static MerchantCategoryPresenterFactory create(
      Provider<t> dataStore,
      Provider<AccountsMapSource> accountsRepository,
      Provider<Optional<NotificationSingleTransformer>> categoriesSubject) {
    return new MerchantCategoryPresenterFactory(dataStore, accountsRepository, categoriesSubject);
  }
}
