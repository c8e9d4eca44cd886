/*
 * Converts lists of CodedEnum values to comma-joined codes and back. For example, codes 1 and 3
 * give "1,3".
 */
package app.util

fun <T> T.toInt(): Int where T : Enum<T>, T : CodedEnum = code

/**
 * Empty pieces are skipped, so "1,,3" yields creator(1) and creator(3), and "" yields an empty
 * list.
 */
inline fun <T> String.toEnumList(creator: (Int) -> T): List<T> where T : Enum<T>, T : CodedEnum {
    return split(',')
        .filter { it.isNotEmpty() }
        .map { it.toInt() }
        .map(creator)
}

fun <T> List<T>.asString(): String where T : Enum<T>, T : CodedEnum {
    return joinToString(",") { it.code.toString() }
}
