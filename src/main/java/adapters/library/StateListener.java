/*
 * Callback told which load position changed when startLoad marks it loading.
 */
package adapters.library;

public interface StateListener
{
    void onStateChanged(LoadPosition position);
}
