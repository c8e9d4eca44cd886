/*
 * Dagger factory that supplies the ViewQRCodeActivity under the BaseActivity type. get fetches the
 * activity from its provider and passes it to provideQRCodeView. That method calls the module's
 * provideView with it, does not use any result, and returns the same activity after a non-null
 * check.
 */
package com.obdavex.presenters.qrCode.args;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.qrCode.display.view.ViewQRCodeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeViewFactory implements Factory<BaseActivity> {
  private final ViewQRCodeModule module;

  private final Provider<ViewQRCodeActivity> activityProvider;

  public QRCodeViewFactory(ViewQRCodeModule module,
      Provider<ViewQRCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return provideQRCodeView(module, activityProvider.get());
  }

  public static QRCodeViewFactory create(ViewQRCodeModule module,
      Provider<ViewQRCodeActivity> activityProvider) {
    return new QRCodeViewFactory(module, activityProvider);
  }

  public static BaseActivity provideQRCodeView(ViewQRCodeModule instance,
      ViewQRCodeActivity activity) {
    // Called once per get call, ahead of the null check below.
    instance.provideView(activity);
    return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
