/*
 * Exposes the OrderCardFlowActivity as a BaseActivity binding: get() takes the activity from its
 * provider, and provideActivity passes it to OrderCardModule.provideActivity before returning it.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCardActivityFactory implements Factory<BaseActivity> {
    private final OrderCardModule module;
    private final Provider<OrderCardFlowActivity> activityProvider;

    public OrderCardActivityFactory(
            OrderCardModule module,
            Provider<OrderCardFlowActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseActivity get() {
        return provideActivity(module, activityProvider.get());
    }

    public static OrderCardActivityFactory create(
            OrderCardModule module,
            Provider<OrderCardFlowActivity> activityProvider) {
        return new OrderCardActivityFactory(module, activityProvider);
    }

    public static BaseActivity provideActivity(OrderCardModule module, OrderCardFlowActivity activity) {
        module.provideActivity(activity);
        // Checks the activity argument, not anything from the module, so a null activity fails
        // here after the module call.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        // Upcast to BaseActivity; the same activity object is returned unchanged.
        return (BaseActivity) activity;
    }
}
