/*
 * Exposes a QrCodeReaderActivity as a BaseActivity binding. get resolves the activity from its
 * provider, passes it to QrCodeReaderActivityProvider.provideActivity and returns it cast to
 * BaseActivity. The module instance is the same for every call.
 */
package com.obdavex.presenters.qrCode.reader;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrCodeReaderViewFactory implements Factory<BaseActivity> {
  private final QrCodeReaderActivityProvider module;

  private final Provider<QrCodeReaderActivity> activityProvider;

  public QrCodeReaderViewFactory(
      QrCodeReaderActivityProvider module,
      Provider<QrCodeReaderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return provideQrCodeView(module, activityProvider.get());
  }

  public static QrCodeReaderViewFactory create(
      QrCodeReaderActivityProvider module,
      Provider<QrCodeReaderActivity> activityProvider) {
    return new QrCodeReaderViewFactory(module, activityProvider);
  }

  /** Proxies {@link QrCodeReaderActivityProvider#provideActivity(QrCodeReaderActivity)}. */
  public static BaseActivity provideQrCodeView(
      QrCodeReaderActivityProvider instance,
      QrCodeReaderActivity activity) {
    // The module's return value is not used. The activity argument is what gets returned.
    instance.provideActivity(activity);
    // Throws NullPointerException with this message if the provider produced null, so a null
    // activity never reaches the cast.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }
}
