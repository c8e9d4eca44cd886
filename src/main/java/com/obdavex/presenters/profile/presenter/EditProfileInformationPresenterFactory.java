/*
 * Builds an EditProfileInformationPresenter from eight injected providers. The constructor and the
 * static create method only store the providers. Each get call then asks every provider for one
 * value and passes the eight values, in a fixed order, to the presenter constructor. Between calls
 * the factory keeps only the stored providers, so whether two presenters get fresh or shared
 * dependencies depends on how each provider is scoped.
 */
package com.obdavex.presenters.profile.presenter;

import com.obdavex.business.profile.AccountRepository;
import com.obdavex.business.profile.ProfileDataStore;
import com.obdavex.business.profile.ProfileInteractor;
import com.obdavex.business.profile.ProfileRepository;
import com.obdavex.business.profile.ProfileValidator;
import com.obdavex.presenters.profile.ProfileNavigationRouter;
import com.obdavex.presenters.profile.ProfileViewRouter;
import com.obdavex.presenters.profile.ProfileWebRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so an instance can be reused for any
 * number of get calls.
 */
public final class EditProfileInformationPresenterFactory implements Factory<EditProfileInformationPresenter> {
  private final Provider<ProfileInteractor> interactorProvider;

  private final Provider<ProfileDataStore> dataStoreProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProfileValidator> validatorProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<ProfileWebRouter> webRouterProvider;

  private final Provider<ProfileNavigationRouter> navigationRouterProvider;

  private final Provider<ProfileViewRouter> viewRouterProvider;

  public EditProfileInformationPresenterFactory(
      Provider<ProfileInteractor> interactorProvider,
      Provider<ProfileDataStore> dataStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileValidator> validatorProvider,
      Provider<ProfileRepository> repositoryProvider,
      Provider<ProfileWebRouter> webRouterProvider,
      Provider<ProfileNavigationRouter> navigationRouterProvider,
      Provider<ProfileViewRouter> viewRouterProvider
  ) {
    this.interactorProvider = interactorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.validatorProvider = validatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.webRouterProvider = webRouterProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.viewRouterProvider = viewRouterProvider;
  }

  @Override
  public EditProfileInformationPresenter get() {
    // Java evaluates the arguments left to right, so each provider's get runs exactly once per
    // presenter in this order: interactor, data store, account repository, validator, repository,
    // then the web, navigation and view routers. The order must match the
    // EditProfileInformationPresenter constructor.
    return new EditProfileInformationPresenter(
        interactorProvider.get(), dataStoreProvider.get(), accountRepositoryProvider.get(), validatorProvider.get(), repositoryProvider.get(), webRouterProvider.get(), navigationRouterProvider.get(), viewRouterProvider.get());
  }

  /**
   * Does the same as the constructor and checks nothing. A null provider is only found when get
   * dereferences it and throws NullPointerException.
   */
  public static EditProfileInformationPresenterFactory create(
      Provider<ProfileInteractor> interactorProvider,
      Provider<ProfileDataStore> dataStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileValidator> validatorProvider,
      Provider<ProfileRepository> repositoryProvider,
      Provider<ProfileWebRouter> webRouterProvider,
      Provider<ProfileNavigationRouter> navigationRouterProvider,
      Provider<ProfileViewRouter> viewRouterProvider) {
    return new EditProfileInformationPresenterFactory(interactorProvider, dataStoreProvider, accountRepositoryProvider, validatorProvider, repositoryProvider, webRouterProvider, navigationRouterProvider, viewRouterProvider);
  }
}
