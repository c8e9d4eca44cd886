/*
 * Supplies InfoViewArgs for injection by asking ObdavexTokenInfoModule to build them from a
 * LifecycleComponent. Each get() fetches the component from its provider and passes it, with the
 * module, to the static provideInfo, which callers may also use without a factory instance.
 */
package com.obdavex.presenters.obdavexToken;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdavexTokenInfoFactory implements Factory<InfoViewArgs> {
  private final ObdavexTokenInfoModule module;
  private final Provider<LifecycleComponent> componentProvider;

  public ObdavexTokenInfoFactory(ObdavexTokenInfoModule module,
      Provider<LifecycleComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public InfoViewArgs get() {
    return provideInfo(module, componentProvider.get());
  }

  public static ObdavexTokenInfoFactory create(ObdavexTokenInfoModule module,
      Provider<LifecycleComponent> componentProvider) {
    return new ObdavexTokenInfoFactory(module, componentProvider);
  }

  public static InfoViewArgs provideInfo(ObdavexTokenInfoModule instance,
      LifecycleComponent component) {
    InfoViewArgs instance_ = instance.provideInfo(component);
    // The module's result is what gets checked and returned, so a null from provideInfo throws
    // NullPointerException here instead of reaching the injection site.
    Preconditions.checkNotNull(instance_, "Cannot return null from a non-@Nullable @Provides method");
    return instance_;
  }
}
