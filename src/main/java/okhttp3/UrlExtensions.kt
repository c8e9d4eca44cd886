/*
 * Tests whether a request's encoded URL path ends with the given ending, as judged by
 * StringUtils.endsWithPath.
 */
package okhttp3

import com.obdavex.utils.StringUtils

fun Request.isUrlEndsWith(ending: String) = StringUtils.endsWithPath(url().encodedPath(), ending)
