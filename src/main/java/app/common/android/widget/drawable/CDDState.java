/*
 * An empty class that declares no fields, constructors or methods.
 */
package app.common.android.widget.drawable;

public class CDDState {
}
