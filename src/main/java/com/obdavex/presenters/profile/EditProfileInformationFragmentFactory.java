/*
 * Supplies an EditProfileInformationFragment as a BaseFragment. get() takes the fragment from its
 * provider. provide() passes it to the module's provideView, throws NullPointerException if it is
 * null, then returns the same object upcast.
 */
package com.obdavex.presenters.profile;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.profile.view.EditProfileInformationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileInformationFragmentFactory
    implements Factory<BaseFragment> {
  private final EditProfileInformationBaseModule module;

  private final Provider<EditProfileInformationFragment> fragmentProvider;

  public EditProfileInformationFragmentFactory(
      EditProfileInformationBaseModule module,
      Provider<EditProfileInformationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static EditProfileInformationFragmentFactory create(
      EditProfileInformationBaseModule module,
      Provider<EditProfileInformationFragment> fragmentProvider) {
    return new EditProfileInformationFragmentFactory(module, fragmentProvider);
  }

  public static BaseFragment provide(
      EditProfileInformationBaseModule module, EditProfileInformationFragment fragment) {
    // The module call comes before the null check, so provideView runs even for a null fragment.
    module.provideView(fragment);
    Preconditions.checkNotNull(fragment,
        "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }

  @Override
  public BaseFragment get() {
    // The provider is consulted on each call, and no result is cached here.
    return provide(module, fragmentProvider.get());
  }
}
