/*
 * Builds the ChangePasswordBehaviour by calling ChangePasswordFlowModule.provideBehaviour with the
 * PasswordArgs and three lazily resolved collaborators: a ChangePasswordBehaviourImpl, a
 * ChangePasswordFlowBehaviour and a ResetPasswordBehaviourFactory. Only the args are fetched
 * eagerly. The other three are wrapped with DoubleCheck.lazy, so the module decides which of them,
 * if any, is ever created. Unlike the neighbouring module factories, this one returns the object
 * the module produces rather than one of its own inputs, after a null check.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviour;
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviourImpl;
import com.obdavex.presenters.authRecovery.state.ChangePasswordFlowBehaviour;
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs;
import com.obdavex.presenters.authRecovery.presenter.reset.ResetPasswordBehaviourFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideResetPasswordPresenterFactory
        implements Factory<ChangePasswordBehaviour> {
    private final ChangePasswordFlowModule module;

    private final Provider<PasswordArgs> argsProvider;

    private final Provider<ChangePasswordBehaviourImpl> behaviourImplProvider;

    private final Provider<ChangePasswordFlowBehaviour> flowBehaviourProvider;

    private final Provider<ResetPasswordBehaviourFactory> behaviourFactoryProvider;

    public ProvideResetPasswordPresenterFactory(ChangePasswordFlowModule module,
                                                Provider<PasswordArgs> argsProvider,
                                                Provider<ChangePasswordBehaviourImpl> behaviourImplProvider,
                                                Provider<ChangePasswordFlowBehaviour> flowBehaviourProvider,
                                                Provider<ResetPasswordBehaviourFactory> behaviourFactoryProvider) {
        this.module = module;
        this.argsProvider = argsProvider;
        this.behaviourImplProvider = behaviourImplProvider;
        this.flowBehaviourProvider = flowBehaviourProvider;
        this.behaviourFactoryProvider = behaviourFactoryProvider;
    }

    @Override
    public ChangePasswordBehaviour get() {
        // New Lazy wrappers are made on every get(). Each wrapper resolves its provider at most
        // once, on its first get(), but separate get() calls here do not share those values unless
        // the providers themselves are scoped.
        return provideBehaviour(this.module,
                this.argsProvider.get(),
                DoubleCheck.lazy(behaviourImplProvider),
                DoubleCheck.lazy(flowBehaviourProvider),
                DoubleCheck.lazy(behaviourFactoryProvider));
    }

    public static ProvideResetPasswordPresenterFactory create(ChangePasswordFlowModule module,
                                                              Provider<PasswordArgs> argsProvider,
                                                              Provider<ChangePasswordBehaviourImpl> behaviourImplProvider,
                                                              Provider<ChangePasswordFlowBehaviour> flowBehaviourProvider,
                                                              Provider<ResetPasswordBehaviourFactory> behaviourFactoryProvider) {
        return new ProvideResetPasswordPresenterFactory(module,
                argsProvider,
                behaviourImplProvider,
                flowBehaviourProvider,
                behaviourFactoryProvider);
    }

    /**
     * The parameter names differ from the field names, but the order maps one to one: args,
     * behaviourImpl, flowBehaviour, behaviourFactory.
     */
    public static ChangePasswordBehaviour provideBehaviour(
            ChangePasswordFlowModule instance,
            PasswordArgs args,
            Lazy<ChangePasswordBehaviourImpl> passwordChangeProvider,
            Lazy<ChangePasswordFlowBehaviour> behaviourProvider,
            Lazy<ResetPasswordBehaviourFactory> behaviourFactoryProvider) {
        // A null from the module raises NullPointerException with this message; otherwise the
        // module's object is returned unchanged.
        return Preconditions.checkNotNull(instance.provideBehaviour(args,
                passwordChangeProvider,
                behaviourProvider,
                behaviourFactoryProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
