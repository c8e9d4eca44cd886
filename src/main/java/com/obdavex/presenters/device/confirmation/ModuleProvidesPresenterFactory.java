/*
 * Binds DeviceConfirmationPresenter as DeviceConfirmationContract.Presenter for the device-check
 * screen. get() gathers the presenter, the DeviceCheckFragment and a PresenterBindingFactory and
 * hands all three to the module's providePresenter. It then returns the presenter itself under the
 * contract type. The fragment and binding factory only reach the module call and are not part of
 * the result. create and the static method let callers build the factory or run the step with
 * instances they already hold.
 */
package com.obdavex.presenters.device.confirmation;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationPresenter;
import com.obdavex.presenters.device.confirmation.view.DeviceCheckFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the presenter under DeviceConfirmationContract.Presenter. Presenter, fragment and
 * binding factory are all resolved on each get(), in that order, before the module call.
 */
public final class ModuleProvidesPresenterFactory implements Factory<DeviceConfirmationContract.Presenter> {
    private final DeviceConfirmationBindingModule module;
    /**
     * Its value is what get() finally returns; the fragment and binding-factory providers only
     * feed the module call.
     */
    private final Provider<DeviceConfirmationPresenter> presenterProvider;
    private final Provider<DeviceCheckFragment> fragmentProvider;
    private final Provider<PresenterBindingFactory> bindingFactoryProvider;

    /**
     * provider, provider2 and provider3 map to presenter, fragment and binding factory; storing
     * them resolves nothing.
     */
    public ModuleProvidesPresenterFactory(DeviceConfirmationBindingModule module, Provider<DeviceConfirmationPresenter> provider, Provider<DeviceCheckFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        this.module = module;
        this.presenterProvider = provider;
        this.fragmentProvider = provider2;
        this.bindingFactoryProvider = provider3;
    }

    public static ModuleProvidesPresenterFactory create(DeviceConfirmationBindingModule module, Provider<DeviceConfirmationPresenter> provider, Provider<DeviceCheckFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        return new ModuleProvidesPresenterFactory(module, provider, provider2, provider3);
    }

    public static DeviceConfirmationContract.Presenter providePresenter(DeviceConfirmationBindingModule module, DeviceConfirmationPresenter presenter, DeviceCheckFragment deviceCheckFragment, PresenterBindingFactory bindingFactory) {
        // The argument, not the module's result, is checked and returned.
        module.providePresenter(presenter, deviceCheckFragment, bindingFactory);
        // Only the presenter is null-checked; a null fragment or binding factory is passed to the
        // module without a check here.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if DeviceConfirmationPresenter does not implement
        // DeviceConfirmationContract.Presenter.
        return (DeviceConfirmationContract.Presenter) presenter;
    }

    @Override
    public DeviceConfirmationContract.Presenter get() {
        return ModuleProvidesPresenterFactory.providePresenter(module, presenterProvider.get(), fragmentProvider.get(), bindingFactoryProvider.get());
    }
}
