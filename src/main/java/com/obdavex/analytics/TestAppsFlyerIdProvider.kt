/*
 * UidSource with a constant id, returned by provideAppsFlyerId under tests.
 */
package com.obdavex.analytics

import com.obdavex.analytics.appsflyer.UidSource

class TestAppsFlyerIdProvider : UidSource {
  override val id = "test-appsflyer-id"
}
