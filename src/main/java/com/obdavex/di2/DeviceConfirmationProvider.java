/*
 * Two providers for device confirmation: the outer one builds injector builders from the held
 * AppComponent3 instance, while the nested one builds subcomponent builders from a device
 * component.
 */
package com.obdavex.di2;

import javax.inject.Provider;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationSubcomponent;

class DeviceConfirmationProvider implements Provider<DeviceConfirmationInjector.Builder> {
    final AppComponent3 component;

    DeviceConfirmationProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public DeviceConfirmationInjector.Builder get() {
        return component.new DeviceConfirmationInjectorBuilder();
    }

  /**
   * It yields a different builder interface from the outer provider because it is created from the
   * device component's inner check builder class.
   */
  static final class ForDeviceComponent implements Provider<DeviceConfirmationSubcomponent.Builder> {

      final AppComponent3.DeviceComponent component;

      ForDeviceComponent(AppComponent3.DeviceComponent component) {
          this.component = component;
      }

      @Override
      public DeviceConfirmationSubcomponent.Builder get() {
          return component.new DeviceCheckBuilder();
      }
  }
}
