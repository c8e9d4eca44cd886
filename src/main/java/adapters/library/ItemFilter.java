/*
 * Filter over items of T; the adapter consults it once per item.
 */
package adapters.library;

public class ItemFilter<T>
{
    public void reset() {
        throw null;
    }
    
    public boolean accepts(final T item) {
        throw null;
    }
    
    public boolean refresh() {
        throw null;
    }
}
