/*
 * Fills two fields of an existing PoiDocumentNumberFragment. injectMembers reads the ErrorParser
 * provider and then the DocumentNumberPresenter provider, storing each value straight into the
 * fragment.
 */
package com.obdavex.presenters.verification.poi.view;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.presenters.verification.poi.DocumentNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<PoiDocumentNumberFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<DocumentNumberPresenter> presenterProvider;

  public FragmentMembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<DocumentNumberPresenter> presenterProvider) {
    this.errorParserProvider = errorParserProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PoiDocumentNumberFragment instance) {
    injectTracker(instance, errorParserProvider.get());
    injectNavigator(instance, presenterProvider.get());
  }

  /**
   * Stores the ErrorParser into the fragment's field named presenterProvider, replacing whatever
   * that field held.
   */
  public static void injectTracker(PoiDocumentNumberFragment instance,
      ErrorParser errorParser) {
    instance.presenterProvider = errorParser;
  }

  /**
   * Sets the fragment's presenter field, replacing any presenter assigned earlier.
   */
  public static void injectNavigator(PoiDocumentNumberFragment instance,
      DocumentNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
