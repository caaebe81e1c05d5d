package app.cleaner.cache;

public final class WhitelistDeleteAdapter extends i1.v {
    @Override
    public final String c() {
        // There is no WHERE clause and no parameter, so every whitelist row is removed.
        return "DELETE FROM whitelist";
    }

    public WhitelistDeleteAdapter(i1.n_2 database) {
        super(database);
    }
}
