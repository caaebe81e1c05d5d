/*
 * Declares a single no-argument refresh callback that implementers provide.
 */
package dialog;

public interface Refreshable {
    void refresh();
}
