/*
 * Exposes the NotReceivedOptionBottomSheet as a plain androidx Fragment via
 * NotReceivedFragmentModule. get() resolves the bottom sheet, passes it through provideFragment
 * and returns that same object.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import androidx.fragment.app.Fragment;

import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedOptionBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedFragmentFactory implements Factory<Fragment> {
  private final NotReceivedFragmentModule module;

  private final Provider<NotReceivedOptionBottomSheet> bottomSheetProvider;

  public NotReceivedFragmentFactory(NotReceivedFragmentModule module,
      Provider<NotReceivedOptionBottomSheet> bottomSheetProvider) {
    this.module = module;
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  public Fragment get() {
    return provideFragment(module, bottomSheetProvider.get());
  }

  public static NotReceivedFragmentFactory create(NotReceivedFragmentModule module,
      Provider<NotReceivedOptionBottomSheet> bottomSheetProvider) {
    return new NotReceivedFragmentFactory(module, bottomSheetProvider);
  }

  public static Fragment provideFragment(NotReceivedFragmentModule module,
      NotReceivedOptionBottomSheet bottomSheet) {
    // The return value of the module call is unused. The bottom sheet is null-checked only after
    // the module has seen it, and the cast to Fragment requires NotReceivedOptionBottomSheet to be
    // a Fragment subclass.
    module.provideFragment(bottomSheet);
    Preconditions.checkNotNull(bottomSheet, "Cannot return null from a non-@Nullable @Provides method");
    return (Fragment) bottomSheet;
  }
}
