/*
 * IOException without a message that network code can throw through OkHttp's IOException-declaring
 * paths.
 */
package com.obdavex.core.components.network

import java.io.IOException

class ObdavexRetryRequestLaterException: IOException()
