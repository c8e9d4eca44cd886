/*
 * Lets Retrofit services be created from a type argument instead of a passed Class.
 */
package retrofit2

private inline fun <reified T> Retrofit.create(): T = create(T::class.java)
