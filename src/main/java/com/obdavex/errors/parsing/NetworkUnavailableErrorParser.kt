/*
 * Top-level parser for NetworkUnavailableException, delegating to NetworkUnavailableMessageParser
 * with the app resources.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.core.components.network.retrofit.NetworkUnavailableException

class NetworkUnavailableErrorParser(resources: Resources) : DelegatingErrorParser(NetworkUnavailableMessageParser(NetworkUnavailableException::class, resources))
