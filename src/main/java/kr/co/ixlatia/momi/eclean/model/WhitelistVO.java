/*
 * Immutable record of one whitelisted text entry with the version and path of the file it came
 * from.
 */
package kr.co.ixlatia.momi.eclean.model;

/**
 * One domain of a server whitelist file (whitelist); type keeps its default 0.
 */
public final class WhitelistVO {
    private final int version;
    private final String filepath;
    private final String info;
    private final int type;
    private final int id;

    public WhitelistVO(int version, String filepath, String info) {
        this.version = version;
        this.filepath = filepath;
        this.info = info;
        this.type = 0;
        // The id too is always 0 from this constructor, so entries differ only by version, path
        // and info.
        this.id = 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getFilepath() {
        return this.filepath;
    }

    public final String getInfo() {
        return this.info;
    }

    public final int getType() {
        return this.type;
    }

    public final int getId() {
        return this.id;
    }
}
