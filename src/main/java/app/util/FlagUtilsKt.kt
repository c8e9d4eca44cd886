/*
 * Checks that every bit of the mask is set: 6 hasFlags 4 is true and 6 hasFlags 5 is false.
 */
package app.util

infix fun Int.hasFlags(mask: Int) = (this and mask) == mask
