package adapters.library;

/**
 * An adapter that loads more items at its start or end, such as {@link EndlessAdapter}.
 */
public interface LoadMoreAdapter {
}
