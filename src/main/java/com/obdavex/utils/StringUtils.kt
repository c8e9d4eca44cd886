package com.obdavex.utils

import android.text.SpannableStringBuilder
import java.util.Locale

object StringUtils {
    /**
     * Join present strings (with non nullable, non empty content)
     *
     * @param delimiter delimiter between strings
     * @param tokens    strings to join
     * @return string holding merged content
     */
    fun joinNonEmpty(delimiter: CharSequence, tokens: Array<out Any?>): String {
        // Nulls and tokens whose toString() is empty are dropped, so no delimiter is doubled: (",
        // ", ["a", null, "", 5]) gives "a, 5".
        return tokens
            .map { it?.toString() }
            .filter { !it.isNullOrEmpty() }
            .joinToString(separator = delimiter)
    }

    /**
     * Returns first non empty string
     *
     * @param texts texts to check
     * @return first non empty string, otherwise the last one (null if there are none)
     */
    fun <T : CharSequence?> firstNonEmpty(vararg texts: T): T? {
        // With no non-empty entry the last one is returned as is: ("", null) gives null, (null,
        // "") gives "".
        return texts.find { !it.isNullOrEmpty() } ?: texts.lastOrNull()
    }

    /**
     * {@code CharSequence} version of the `subSequence` method
     * which works well on `Spannable`s.
     */
    fun dropLast(input: CharSequence, howMany: Int): CharSequence {
        // A SpannableStringBuilder is edited in place and the same instance is returned, keeping
        // its spans; other inputs get a new subsequence. howMany must be within 0..length.
        return if (input is SpannableStringBuilder) {
            val sb = input
            sb.delete(sb.length - howMany, sb.length)
        } else {
            input.subSequence(0, input.length - howMany)
        }
    }

    /**
     * Alternative TextUtils.equals ignoring nullability. String version of a == b.
     *
     * @param a CharSequence a
     * @param b CharSequence b
     * @return true if a and b are equal (or both are null), false otherwise
     */
    @Deprecated("use == for strings equality in kotlin", ReplaceWith("a == b"))
    fun areEqual(a: CharSequence?, b: CharSequence?): Boolean {
        return a == b
    }

    /**
     * Alternative TextUtils.isEmpty accepting nullable input.
     *
     * @param input CharSequence against which we are performing check
     * @return true if input string is null or empty, false otherwise
     */
    @Deprecated("use isNullOrEmpty extension", ReplaceWith("str.isNullOrEmpty()"))
    fun isNullOrEmpty(input: CharSequence?): Boolean {
        return input == null || input.isEmpty()
    }

    /**
     * Make first letter of provided string upper case
     *
     * @param str input string
     * @return resulting string
     */
    fun capitalize(str: String?): String {
        return if (str.isNullOrEmpty()) "" else str!!.capitalize()
    }

    fun insertAt(originStr: String?, subStr: String?, insertPos: Int): String? {
        if (originStr == null || subStr == null) {
            return originStr
        } else if (originStr.isEmpty()) {
            return subStr
        }

        // insertPos is clamped to 0..length, so -3 inserts at the front and 99 appends.
        val pos = maxOf(0, minOf(originStr.length, insertPos))
        if (pos == originStr.length) {
            return originStr + subStr
        } else if (originStr.startsWith(subStr, pos)) {
            // Do not insert subStr if it is already matched with originStr at insertPos
            return originStr
        } else {
            // insertAt("1234", "-", 2) gives "12-34"; calling it again on "12-34" returns the
            // string unchanged.
            val prefix = originStr.substring(0, pos)
            val postfix = originStr.substring(pos, originStr.length)
            return prefix + subStr + postfix
        }
    }

    /**
     * Checks whether the text is empty or consists of whitespace only
     *
     * @param str input text
     * @return true if the text is blank, false otherwise
     */
    fun isBlank(str: CharSequence): Boolean {
        return str.isBlank()
    }

    fun endsWithPath(path: String, endsWith: String): Boolean {
        // Two empty strings match; an empty value never matches a non-empty one.
        if (path.isEmpty() || endsWith.isEmpty()) {
            return path.isEmpty() && endsWith.isEmpty()
        }

        val pathSlash = path.last() == '/'
        val linkSlash = endsWith.last() == '/'

        // A trailing slash on only one side is ignored: ("/a/b/", "b") and ("/a/b", "b/") both
        // match.
        return if (pathSlash == linkSlash) {
            path.endsWith(endsWith)
        } else {
            if (pathSlash) {
                path.endsWith(endsWith + '/')
            } else {
                (path + '/').endsWith(endsWith)
            }
        }
    }

    fun toLowerCaseEn(text: CharSequence): String {
        // A fixed locale keeps the result independent of the device locale, which changes the case
        // mapping of some letters.
        return text.toString().toLowerCase(Locale.ENGLISH)
    }

    fun stripQuery(url: String): String {
        if (url.isEmpty()) {
            return url
        }
        // Cuts at the first '?', so "a/b?x=1?y" gives "a/b".
        val indexOfQueryStart = url.indexOf('?')
        return if (indexOfQueryStart >= 0) {
            url.substring(0, indexOfQueryStart)
        } else url
    }

    fun joinPaths(vararg paths: String): String {
        if (paths.isEmpty()) throw IllegalArgumentException("should be at least one path")

        val b = StringBuilder()
        paths.forEach { path ->
            when {
                // Empty segments are skipped and each join gets exactly one slash: ("a/", "/b",
                // "", "c") gives "a/b/c".
                path.isEmpty() -> Unit
                b.isEmpty() -> b.append(path)
                else -> {
                    val lastIsSlash = b.last() == '/'
                    val firstIsSlash = path.first() == '/'
                    when {
                        lastIsSlash && firstIsSlash -> b.append(path.substring(1))
                        lastIsSlash || firstIsSlash -> b.append(path)
                        else -> b.append('/').append(path)
                    }
                }
            }
        }

        return b.toString()
    }
}
