/*
 * Constructs PinSetupPresenter from five collaborators: the PinSetup handler, the result router,
 * the setup args, an EventBus and the hosting BaseActivity. Each is taken from its provider only
 * inside get(). The args and activity are therefore whatever those bindings yield when the
 * presenter is created.
 */
package com.obdavex.presenters.unlock.pin.setup.presenter;

import com.obdavex.BaseActivity;
import com.obdavex.di.cache.EventBus;
import com.obdavex.presenters.unlock.pin.setup.PinSetupResultRouter;
import com.obdavex.unlock.PinSetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSetupPresenterFactory implements Factory<PinSetupPresenter> {
    private final Provider<PinSetup> pinSetup;
    private final Provider<PinSetupResultRouter> resultRouter;
    private final Provider<PinSetupArgs> args;
    private final Provider<EventBus> eventBus;
    private final Provider<BaseActivity> activity;

    public PinSetupPresenterFactory(Provider<PinSetup> pinSetup, Provider<PinSetupResultRouter> resultRouter, Provider<PinSetupArgs> args, Provider<EventBus> eventBus, Provider<BaseActivity> activity) {
        this.pinSetup = pinSetup;
        this.resultRouter = resultRouter;
        this.args = args;
        this.eventBus = eventBus;
        this.activity = activity;
    }

    public static PinSetupPresenterFactory create(Provider<PinSetup> pinSetup, Provider<PinSetupResultRouter> resultRouter, Provider<PinSetupArgs> args, Provider<EventBus> eventBus, Provider<BaseActivity> activity) {
        return new PinSetupPresenterFactory(pinSetup, resultRouter, args, eventBus, activity);
    }

    @Override
    public PinSetupPresenter get() {
        // Every call builds a new presenter. The argument order is fixed by the PinSetupPresenter
        // constructor, so reordering parameters there requires matching this line.
        return new PinSetupPresenter(this.pinSetup.get(), this.resultRouter.get(), this.args.get(), this.eventBus.get(), this.activity.get());
    }
}
