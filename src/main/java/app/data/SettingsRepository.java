package app.data;

import app.cleaner.cache.DaoHolder;

/**
 * Settings and rules for the view models, read through the DAOs.
 */
public final class SettingsRepository {
    public final DaoHolder daoHolder;

    public SettingsRepository(DaoHolder daoHolder) {
        this.daoHolder = daoHolder;
    }
}
