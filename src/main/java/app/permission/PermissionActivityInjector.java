package app.permission;

/**
 * Hilt injector of the permission activity, which the app does not include; nothing calls it.
 */
public interface PermissionActivityInjector {
}
