/*
 * Provider methods that derive activity-level objects from one FragmentActivity. provideActivity
 * picks that activity from two optional sources, and provideIntent, provideFragmentManager and
 * provideLifecycleComponent read from it. The LifecycleComponent then feeds the router, the jumper
 * and the throttled handler, and the jumper turns the intent into a ScreenConfig. The activity
 * must resolve before every provider that depends on it, so a failure there stops all of them.
 * Several providers return their argument unchanged, typed as an interface.
 */
package com.obdavex.di2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.util.optional.Optional
import com.mobile.core.common.ScreenConfig
import com.mobile.core.common.BaseActivityJumper
import com.obdavex.BaseActivity
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.components.inAppPush.InAppPushDelegate
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.router.RouterImpl
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.LifecycleComponentFactory
import com.obdavex.utils.view.ActionDialogController
import com.obdavex.utils.view.ActionsDispatcher
import com.obdavex.utils.view.ActionsDispatcherImpl
import com.obdavex.utils.view.ProgressDirector
import com.obdavex.utils.view.SimpleActionsHandler
import com.obdavex.utils.view.ThrottledActionsHandler

class ActivityModule {

    /**
     * BaseActivity takes precedence over AppCompatActivity when both are present. If
     * neither does, this throws IllegalStateException.
     */
    fun provideActivity(baseActivity: Optional<BaseActivity>, appCompatActivity: Optional<AppCompatActivity>): FragmentActivity {
        return when {
            baseActivity.isPresent -> baseActivity.get()
            appCompatActivity.isPresent -> appCompatActivity.get()
            else -> throw IllegalStateException("you have to provide activity from concrete module")
        }
    }

    fun provideRouter(activity: LifecycleComponent): Router {
        return RouterImpl(activity)
    }

    fun provideIntent(activity: FragmentActivity): Intent = activity.intent

    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    /**
     * Wraps the plain handler in a ThrottledActionsHandler tied to the lifecycle component.
     * provideActionsHandler below also returns an ActionDialogController but hands back the
     * handler unwrapped.
     */
    internal fun provideLifecycleViewHandler(lifecycleComponent: LifecycleComponent, handler: SimpleActionsHandler): ActionDialogController {
        return ThrottledActionsHandler(handler, lifecycleComponent)
    }

    fun provideViewState(): ProgressDirector {
        return ProgressDirector()
    }

    fun provideLifecycleComponent(activity: FragmentActivity, factory: LifecycleComponentFactory): LifecycleComponent {
        return factory.createLifecycleComponent(activity)
    }

    /**
     * The cast is unchecked at compile time, so a jumper that is not a BaseActivityJumper throws
     * ClassCastException here.
     */
    fun provideJumper(lifecycleComponent: LifecycleComponent): BaseActivityJumper = lifecycleComponent.jumper as BaseActivityJumper

    /**
     * The intent may be null and is passed to readConfig as is. When readConfig returns null, a
     * default ScreenConfig() is returned, so the result is never null.
     */
    fun provideJumpResult(jumper: BaseActivityJumper, intent: Intent?): ScreenConfig {
        return jumper.readConfig(intent) ?: ScreenConfig()
    }

    fun provideInAppPush(inAppPush: InAppPushDelegate): InAppPush = inAppPush

    fun provideActionsDispatcher(dispatcher: ActionsDispatcherImpl): ActionsDispatcher = dispatcher

    internal fun provideActionsHandler(handler: SimpleActionsHandler): ActionDialogController = handler

}
