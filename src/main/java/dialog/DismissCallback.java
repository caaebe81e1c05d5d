/*
 * Callback with a single no-argument method, onDismiss, for dismissal notifications.
 */
package dialog;

public interface DismissCallback {
    void onDismiss();
}
