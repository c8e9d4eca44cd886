package com.obdavex.di2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.util.optional.b_2
import c.m.c.c.f_2
import c.m.c.c.j_2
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
     * BaseActivity takes precedence over AppCompatActivity when both report c() as true. If
     * neither does, this throws IllegalStateException.
     */
    fun provideActivity(baseActivity: b_2<BaseActivity>, appCompatActivity: b_2<AppCompatActivity>): FragmentActivity {
        return when {
            baseActivity.c() -> baseActivity.b()
            appCompatActivity.c() -> appCompatActivity.b()
            else -> throw IllegalStateException("you have to provide activity from concrete module")
        }
    }

    fun provideRouter(activity: LifecycleComponent): Router {
        return RouterImpl(activity)
    }

    fun provideIntent(activity: FragmentActivity): Intent = activity.intent

    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    /**
     * Wraps the handler in a ThrottledActionsHandler tied to the lifecycle component.
     * provideActionsHandler returns the same handler type unwrapped.
     */
    fun provideLifecycleViewHandler(lifecycleComponent: LifecycleComponent, handler: SimpleActionsHandler): ActionDialogController {
        return ThrottledActionsHandler(handler, lifecycleComponent)
    }

    fun provideViewState(): ProgressDirector {
        return ProgressDirector()
    }

    fun provideLifecycleComponent(activity: FragmentActivity, factory: LifecycleComponentFactory): LifecycleComponent {
        return factory.createLifecycleComponent(activity)
    }

    /**
     * The jumper comes from the lifecycle component, so it follows whichever activity
     * provideActivity chose.
     */
    fun provideJumper(lifecycleComponent: LifecycleComponent): j_2 = lifecycleComponent.jumper2

    fun provideJumpResult(jumper: j_2, intent: Intent?): f_2 {
        // The intent may be null and is passed on as is. If jumper.b returns null, a newly
        // constructed f_2 is returned, so the result is never null.
        return jumper.b(intent) ?: f_2()
    }

    fun provideInAppPush(inAppPush: InAppPushDelegate): InAppPush = inAppPush

    fun provideActionsDispatcher(dispatcher: ActionsDispatcherImpl): ActionsDispatcher = dispatcher

    fun provideActionsHandler(handler: SimpleActionsHandler): ActionDialogController = handler

}
