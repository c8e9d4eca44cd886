/*
 * A navigation contract with two calls, goBack and close, neither taking arguments.
 */
package com.obdavex.presenters.maintenance;

public interface MaintenanceRouter {

  void goBack();

  void close();
}
