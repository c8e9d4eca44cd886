/*
 * Declares the Dagger Android injector for ZendeskProxyFragment and a nested factory type for
 * creating it, adding nothing beyond what AndroidInjector defines.
 */
package com.obdavex.presenters.zendeskProxy;

import com.obdavex.presenters.zendeskProxy.view.ZendeskProxyFragment;

import dagger.android.AndroidInjector;

public interface ZendeskProxySubcomponent extends AndroidInjector<ZendeskProxyFragment> {

    public interface ZendeskProxySubcomponentBuilder extends AndroidInjector.Factory<ZendeskProxyFragment> {

    }
}
