/*
 * Builds PinEnterPresenterImpl for dependency injection by pulling one value from each of four
 * providers when get() is called. The providers are stored unresolved, so the presenter's
 * collaborators are fetched per request rather than when the factory is made. Whether callers
 * share those collaborators depends on how each provider is bound.
 */
package com.obdavex.presenters.unlock.pin.enter.factories;

import com.obdavex.presenters.unlock.UnlockArgs;
import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior;
import com.obdavex.presenters.unlock.pin.enter.PinEnterRouter;
import com.obdavex.unlock.PinUnlockHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinEnterPresenterFactory implements Factory<PinEnterPresenterImpl> {
    private final Provider<PinUnlockHandler> pinUnlockHandler;
    private final Provider<UnlockArgs> unlockArgs;
    private final Provider<PinEnterRouter> router;
    private final Provider<SuccessBehavior> successBehavior;

    public PinEnterPresenterFactory(Provider<PinUnlockHandler> pinUnlockHandler, Provider<UnlockArgs> unlockArgs, Provider<PinEnterRouter> router, Provider<SuccessBehavior> successBehavior) {
        this.pinUnlockHandler = pinUnlockHandler;
        this.unlockArgs = unlockArgs;
        this.router = router;
        this.successBehavior = successBehavior;
    }

    /**
     * Static creation helper that only wraps the four providers; none of them is resolved here.
     */
    public static PinEnterPresenterFactory create(Provider<PinUnlockHandler> pinUnlockHandler,
                                                  Provider<UnlockArgs> unlockArgs,
                                                  Provider<PinEnterRouter> router,
                                                  Provider<SuccessBehavior> successBehavior) {
        return new PinEnterPresenterFactory(pinUnlockHandler, unlockArgs, router, successBehavior);
    }

    @Override
    public PinEnterPresenterImpl get() {
        // Each call constructs a new presenter. The argument order must match the
        // PinEnterPresenterImpl constructor: handler, args, router, then success behavior.
        return new PinEnterPresenterImpl(this.pinUnlockHandler.get(), this.unlockArgs.get(), this.router.get(), this.successBehavior.get());
    }
}
