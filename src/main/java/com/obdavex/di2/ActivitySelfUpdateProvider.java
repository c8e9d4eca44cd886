/*
 * Two providers of self-update builders: the outer one creates them from an activity subcomponent
 * and the nested one from an activity subcomponent implementation, each through that object's own
 * inner builder class.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;
import javax.inject.Provider;

class ActivitySelfUpdateProvider implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponentImpl.ActivitySubcomponent component;

    ActivitySelfUpdateProvider(AppComponentImpl.ActivitySubcomponent component) {
        this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
        return component.new SelfUpdateSubcomponentBuilder();
    }

  /**
   * This is kept separate from the outer provider because the held type and its builder class
   * differ, though both yield the same builder interface.
   */
  static final class ForActivitySubcomponentImpl
          implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
    final AppComponentImpl.ActivitySubcomponentImpl component;

    ForActivitySubcomponentImpl(AppComponentImpl.ActivitySubcomponentImpl component) {
      this.component = component;
    }

    @Override
    public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
      return component.new SelfUpdateSubcomponentBuilderImpl();
    }
  }
}
