/*
 * Re-exposes the graph's LoginContract.View binding as SmartLoginContract.View. get() fetches the
 * login view from its provider and passes it to SmartLoginViewMapper.toSmartLoginView. The static
 * method then returns that same view object cast to the smart-login contract, so both bindings
 * point at the object the login view provider returned.
 */
package com.obdavex.presenters.login;

import com.obdavex.presenters.smartLogin.SmartLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartLoginViewFactory implements Factory<SmartLoginContract.View> {
  private final SmartLoginViewMapper module;
  private final Provider<LoginContract.View> viewProvider;

  public SmartLoginViewFactory(SmartLoginViewMapper module,
      Provider<LoginContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static SmartLoginViewFactory create(SmartLoginViewMapper module,
      Provider<LoginContract.View> viewProvider) {
    return new SmartLoginViewFactory(module, viewProvider);
  }

  public static SmartLoginContract.View provideSmartLoginView(SmartLoginViewMapper module,
      LoginContract.View view) {
    module.toSmartLoginView(view);
    // A null login view throws NullPointerException with this message; otherwise the instance
    // passes through unchanged.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (SmartLoginContract.View) view;
  }

  @Override public SmartLoginContract.View get() {
    return provideSmartLoginView(module, viewProvider.get());
  }
}
