package com.obdavex.analytics.appboy

/**
 * A property reference to Resource.subject, usable as a getter function.
 */
internal val subjectProperty = Resource::subject
