/*
 * String helpers for null or empty checks, space removal, case conversion fixed to English rules,
 * and trimming of control characters and spaces.
 */
package com.obdavex.utils

import java.util.Locale

fun String?.nullIfEmpty(): String? {
    return if (this.isNullOrEmpty()) null else this
}

fun String.removeSpaces(): String {
    return replace(" ", "")
}

/**
 * A fixed English locale keeps case mapping the same on every device, whatever the user's locale
 * rules.
 */
fun String.toLowerEn(): String {
    return toLowerCase(Locale.ENGLISH)
}

fun String.toUpperEn(): String {
    return toUpperCase(Locale.ENGLISH)
}

// Strips characters up to and including the space from both ends
fun String.trimInvisible(): String {
    // The scan advances left until it finds a character above space, then switches to moving right
    // inward. For "\t ab \n" it ends with left=2 and right=3, giving "ab". For an empty or
    // all-blank string left passes right, and the result is "".
    var left = 0
    var right = length - 1
    var fromLeft = true
    loop@ while (left <= right) {
        val c = if (fromLeft) this[left] else this[right]
        if (c <= ' ') {
            if (fromLeft) {
                left++
            } else {
                right--
            }
        } else if (fromLeft) {
            fromLeft = false
        } else {
            break@loop
        }
    }
    return subSequence(left, right + 1).toString()
}
