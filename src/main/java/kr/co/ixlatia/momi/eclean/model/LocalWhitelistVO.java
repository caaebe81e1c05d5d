/*
 * Immutable holder pairing a whitelist text with its row id; both are set once in the constructor.
 */
package kr.co.ixlatia.momi.eclean.model;

/**
 * One whitelist entry kept on the device (local_whitelist).
 */
public final class LocalWhitelistVO {
    private final String info;
    private final int id;

    public LocalWhitelistVO(String info, int id) {
        this.info = info;
        this.id = id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final int getId() {
        return this.id;
    }
}
