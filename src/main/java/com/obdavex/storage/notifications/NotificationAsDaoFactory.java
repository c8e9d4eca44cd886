/*
 * Exposes a NotificationDao as the general Dao type: get takes one from daoProvider, passes it
 * through the module's asDao and returns that same instance after a null check and cast.
 */
package com.obdavex.storage.notifications;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationAsDaoFactory implements Factory<Dao> {
  private final NotificationDaoFactory module;

  private final Provider<NotificationDao> daoProvider;

  public NotificationAsDaoFactory(NotificationDaoFactory module, Provider<NotificationDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(NotificationDaoFactory module, NotificationDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.asDao(dao);
    // Throws NullPointerException with this message on null, only after asDao has received the
    // value.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return (Dao) dao;
  }
}
