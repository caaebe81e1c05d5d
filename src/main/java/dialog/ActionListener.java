/*
 * Single-method callback for an action that takes no arguments and returns nothing.
 */
package dialog;

public interface ActionListener {
    void onAction();
}
