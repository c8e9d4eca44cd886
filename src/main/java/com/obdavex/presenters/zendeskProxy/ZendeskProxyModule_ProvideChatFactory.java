/*
 * Exposes a ZendeskProxyFragment as a BaseFragment. get() fetches the fragment, passes it to the
 * ZendeskProxyModule's provideView, then returns the same fragment upcast. The module's own result
 * plays no part in the returned value.
 */
package com.obdavex.presenters.zendeskProxy;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.zendeskProxy.view.ZendeskProxyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskProxyModule_ProvideChatFactory implements Factory<BaseFragment> {
  private final ZendeskProxyModule module;

  private final Provider<ZendeskProxyFragment> supportViewProvider;

  public ZendeskProxyModule_ProvideChatFactory(ZendeskProxyModule module,
      Provider<ZendeskProxyFragment> supportViewProvider) {
    this.module = module;
    this.supportViewProvider = supportViewProvider;
  }

  @Override
  public BaseFragment get() {
    // The fragment provider is asked anew on each call; this factory keeps no instance.
    return proxyProvideView(module, supportViewProvider.get());
  }

  public static ZendeskProxyModule_ProvideChatFactory create(ZendeskProxyModule module,
      Provider<ZendeskProxyFragment> supportViewProvider) {
    return new ZendeskProxyModule_ProvideChatFactory(module, supportViewProvider);
  }

  public static BaseFragment proxyProvideView(ZendeskProxyModule instance,
      ZendeskProxyFragment supportView) {
    // Runs the module method before the null check, so it can receive a null fragment.
    instance.provideView(supportView);
    // Throws NullPointerException with this message when the fragment is null; otherwise the cast
    // below cannot fail.
    Preconditions.checkNotNull(supportView, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) supportView;
  }
}
