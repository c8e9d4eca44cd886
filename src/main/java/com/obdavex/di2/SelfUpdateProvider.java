/*
 * Holds two providers: the outer one makes self-update builders from the self-update component,
 * and the nested one makes unlock injector builders from a notifications component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;
import javax.inject.Provider;

class SelfUpdateProvider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponent3.SelfUpdateComponent component;

    SelfUpdateProvider(AppComponent3.SelfUpdateComponent component) {
        this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }

  /**
   * This returns the unlock builder type rather than the self-update one, even though it is nested
   * here, and each call creates a new builder from the notifications component.
   */
  static final class ForNotificationsComponent implements Provider<UnlockCombinedViewInjector.Builder> {

      final AppComponent3.NotificationsComponent component;

      ForNotificationsComponent(AppComponent3.NotificationsComponent component) {
          this.component = component;
      }

      @Override
      public UnlockCombinedViewInjector.Builder get() {
          return component.new UnlockCombinedViewBuilder();
      }
  }
}
