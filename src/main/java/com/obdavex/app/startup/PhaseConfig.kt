/*
 * Registers the app's startup work into the two PhaseManager phases and seals each one so no
 * further hooks can be added. INTERNALS collects process-level setup: logging level,
 * error-logging, security and session actions, the uncaught-error handler, Joda time, the image
 * picker, toolbar callbacks, the retained component and ViewPump fonts. DEPENDENCIES calls into
 * CoreComponent and runs the relogin, session and service-locator actions. Hooks run in the order
 * they are added once PhaseManager.runPhase is called for that phase. The optional second lambda
 * of a pair is stored as that phase's off action.
 */
package com.obdavex.app.startup

import c.m.c.b.UncaughtErrorHandler
import com.google.firebase.FirebaseApp
import com.obdavex.App
import com.obdavex.R
import com.obdavex.app.components.RetainedComponent
import com.obdavex.di.component.CoreComponent
import com.obdavex.a.a.image.ImagePickerConfig
import com.obdavex.app.startup.PhaseManager.Phase.DEPENDENCIES
import com.obdavex.app.startup.PhaseManager.Phase.INTERNALS
import com.obdavex.di4.AuthStateWatcher
import com.obdavex.di4.ComponentProvider
import com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment
import com.obdavex.utils.AppLogger
import com.garnodor.wand.toolbar.ToolbarTextUtils
import net.danlew.android.joda.JodaTimeAndroid
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

/**
 * Call this only once per process: the phases are enum singletons, so a second call throws
 * IllegalStateException when it adds a hook to an already sealed phase.
 */
fun App.setupPhaseConfig(coreComponent: CoreComponent): PhaseManager {
    INTERNALS
        .withHooks({
            AppLogger.setLevel(false)
        })
        .withHooks(
            ErrorLoggingDisableAction
        )
        .withHooks(
            SecurityCheckAction(
                this
            )
        )
        .withHooks(
            SessionStarterAction(
                this
            )
        )
        .withHooks({
            UncaughtErrorHandler.handler = UncaughtExceptionLogger
        })
        .withHooks({
            JodaTimeAndroid.init(this)
        })
        .withHooks({
            ImagePickerConfig.getOrCreate(this)
        }, {
            ImagePickerConfig.reset()
        })
        .withHooks({
            ToolbarTextUtils.registerLifecycleCallbacks(this)
        })
        .withHooks({
            RetainedComponent.init()
        }, {
            RetainedComponent.instance().release()
        })
        .withHooks({
            // Sets the default font for views inflated through ViewPump to the bundled regular IBM
            // Plex Sans file, with R.attr.fontPath as the attribute that names a per-view font.
            ViewPump.init(
                ViewPump.builder()
                    .addInterceptor(
                        CalligraphyInterceptor(
                            CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/ibm_plex_sans_regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                        )
                    )
                    .build()
            )
        })
        .seal()

    // Hooks such as coreComponent.userAttributeSink() ignore the returned value and run only for
    // the effect of the call itself.
    DEPENDENCIES
        .withHooks({ coreComponent.branchApi() }, { coreComponent.branchApi().logout() })
        .withHooks({ FirebaseApp.initializeApp(this) })
        .withHooks({ coreComponent.userAttributeSink() })
        .withHooks({ coreComponent.activityTracker() })
        .withHooks({ coreComponent.biometricsProvider })
        .withHooks({ ComponentProvider.component.lockTrigger.startTracking() })
        .withHooks({
            AuthStateWatcher(
                coreComponent.eventBus(),
                coreComponent.accountSettings(),
                coreComponent.computationScheduler()
            ).start()
        })
        .withHooks({ coreComponent.paymentComponent() })
        .withHooks({ coreComponent.favoritesComponent })
        .withHooks({ SelfUpdateFragment.bindEvents(coreComponent.eventBus()) })
        .withHooks(
            ReloginAction(coreComponent)
        )
        .withHooks(SessionHolderStartAction)
        .withHooks(ServiceLocatorPrimaryAction)
        .withHooks(
            CoreComponentStartAction(coreComponent)
        )
        .withHooks(ServiceLocatorSecondaryAction)
        // The rate limiter starts watching the client's calls once it is built.
        .withHooks({ ComponentProvider.component.rateLimiterWithTracker })
        .withHooks(SessionLocatorAction)
        .withHooks(CoreComponentResetAction(coreComponent))
        .seal()

    return PhaseManager
}
