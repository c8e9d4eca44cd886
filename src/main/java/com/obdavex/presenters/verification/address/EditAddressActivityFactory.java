/*
 * Exposes the EditAddressFlowActivity from its provider as a BaseActivity. get() passes the
 * activity to AddressEditFlowModule.provideFlowView, ignoring what that returns. It then
 * null-checks the activity and returns the same object cast to the base type.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.verification.address.view.EditAddressFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressActivityFactory implements Factory<BaseActivity> {
  private final AddressEditFlowModule moduleInstance;

  private final Provider<EditAddressFlowActivity> activityProvider;

  public EditAddressActivityFactory(AddressEditFlowModule moduleInstance,
      Provider<EditAddressFlowActivity> activityProvider) {
    this.moduleInstance = moduleInstance;
    this.activityProvider = activityProvider;
  }

  public static EditAddressActivityFactory create(AddressEditFlowModule moduleInstance,
      Provider<EditAddressFlowActivity> activityProvider) {
    return new EditAddressActivityFactory(moduleInstance, activityProvider);
  }

  public static BaseActivity provideActivity(AddressEditFlowModule moduleInstance,
      EditAddressFlowActivity activity) {
    moduleInstance.provideFlowView(activity);
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    // This is a checked cast: an instance that is not a BaseActivity throws ClassCastException
    // here, and a null has already failed the line above.
    return (BaseActivity) activity;
  }

  @Override
  public BaseActivity get() {
    return provideActivity(moduleInstance, activityProvider.get());
  }
}
