/*
 * A Dagger module that supplies ZendeskProxyArgs from the lifecycle component and exposes
 * ZendeskProxyActivity as BaseActivity.
 */
package com.obdavex.presenters.zendeskProxy

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyArgs
import dagger.Module
import dagger.Provides

@Module
class ZendeskProxyBindings {

    /**
     * Despite its name, this provides ZendeskProxyArgs and not a presenter. The args are read from
     * the view args held by the lifecycle component.
     */
    @Provides
    fun providePresenter(lifecycleComponent: LifecycleComponent): ZendeskProxyArgs =
        lifecycleComponent.getViewArgsOrThrow<ZendeskProxyArgs>()

    @Provides
    fun provideActivity(zendeskProxyActivity: ZendeskProxyActivity): BaseActivity = zendeskProxyActivity
}
