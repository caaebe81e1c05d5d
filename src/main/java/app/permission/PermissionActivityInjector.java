package app.permission;

/**
 * Hilt injector of the permission activity, which this build does not have; nothing calls it.
 */
public interface PermissionActivityInjector {
}
