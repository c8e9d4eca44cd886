/*
 * Top-level parser built for IOException, giving the common network I/O message.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import java.io.IOException

class NetworkIOErrorParser(resources: Resources) : DelegatingErrorParser(NetworkIOMessageParser(IOException::class, resources))
