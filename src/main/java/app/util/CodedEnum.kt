/*
 * Gives an enum a stable Int code, which EnumListUtils uses to turn enum lists into
 * comma-separated text and back.
 */
package app.util

interface CodedEnum {
    val code: Int
}
