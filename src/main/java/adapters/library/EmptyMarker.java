/*
 * Declares an empty package-private class with no members or behavior.
 */
package adapters.library;

class EmptyMarker {
}
