/*
 * Provides the OrderCardFlowPresenterContract binding from an OrderCardFlowPresenter, the
 * OrderCardFlowActivity and a PresenterBindingFactory. get() resolves the three providers in
 * presenter, activity, view order and passes them, with the module, to provideFlowPresenter. That
 * helper calls the module with all three, then returns the presenter itself as the contract type,
 * so the contract and the concrete presenter are one object.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowPresenter;
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCardFlowPresenterFactory implements Factory<OrderCardFlowPresenterContract> {
    private final OrderCardModule module;
    private final Provider<OrderCardFlowPresenter> presenterProvider;
    private final Provider<OrderCardFlowActivity> activityProvider;
    private final Provider<PresenterBindingFactory> viewProvider;

    public OrderCardFlowPresenterFactory(
            OrderCardModule module,
            Provider<OrderCardFlowPresenter> presenterProvider,
            Provider<OrderCardFlowActivity> activityProvider,
            Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public OrderCardFlowPresenterContract get() {
        return provideFlowPresenter(
                module,
                presenterProvider.get(),
                activityProvider.get(),
                viewProvider.get()
        );
    }

    public static OrderCardFlowPresenterFactory create(
            OrderCardModule module,
            Provider<OrderCardFlowPresenter> presenterProvider,
            Provider<OrderCardFlowActivity> activityProvider,
            Provider<PresenterBindingFactory> viewProvider) {
        return new OrderCardFlowPresenterFactory(module, presenterProvider, activityProvider, viewProvider);
    }

    public static OrderCardFlowPresenterContract provideFlowPresenter(
            OrderCardModule module,
            OrderCardFlowPresenter presenter,
            OrderCardFlowActivity activity,
            PresenterBindingFactory view) {
        // Runs before the null check, so the module receives a null presenter if one is supplied.
        module.provideFlowPresenter(presenter, activity, view);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the supplied OrderCardFlowPresenter does not implement
        // OrderCardFlowPresenterContract.
        return (OrderCardFlowPresenterContract) presenter;
    }
}
