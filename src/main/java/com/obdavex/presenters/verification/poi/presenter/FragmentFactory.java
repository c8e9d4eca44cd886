/*
 * Supplies an androidx Fragment by taking the IdentityDocumentTypeBottomSheet from its provider,
 * passing it to the module's asFragment, and returning that same sheet instance. The value handed
 * out is the sheet itself, typed as a Fragment. Every get() reads the provider anew and calls
 * asFragment again.
 */
package com.obdavex.presenters.verification.poi.presenter;

import androidx.fragment.app.Fragment;

import com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFactory implements Factory<Fragment> {
  private final IdentityDocumentTypeFactory module;

  private final Provider<IdentityDocumentTypeBottomSheet> activityProvider;

  public FragmentFactory(IdentityDocumentTypeFactory module,
      Provider<IdentityDocumentTypeBottomSheet> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static FragmentFactory create(IdentityDocumentTypeFactory module,
      Provider<IdentityDocumentTypeBottomSheet> activityProvider) {
    return new FragmentFactory(module, activityProvider);
  }

  public static Fragment provideFragment(IdentityDocumentTypeFactory instance,
      IdentityDocumentTypeBottomSheet activity) {
    // asFragment is called before the null check, so a null sheet reaches it before the
    // NullPointerException is thrown.
    instance.asFragment(activity);
    return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Fragment get() {
    return provideFragment(module, activityProvider.get());
  }
}
