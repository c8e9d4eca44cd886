package com.obdavex.analytics.appboy

/**
 * A property reference to FeedResource.subject, usable as a getter function.
 */
internal val subjectProperty = FeedResource::subject
