/*
 * Immutable hash record tied to the server file and version it came from.
 */
package kr.co.ixlatia.momi.eclean.model;

/**
 * One harmful-video hash of a server file (video_hashs); hashString compares without case.
 */
public final class VideoHashVO {
    private final int version;
    private final String hashString;
    private final String filepath;
    private final int id;

    public VideoHashVO(int version, String hashString, String filepath) {
        this.version = version;
        this.hashString = hashString;
        this.filepath = filepath;
        // Objects made with this constructor always have id 0; hash, file and version are the only
        // caller input.
        this.id = 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getHashString() {
        return this.hashString;
    }

    public final String getFilepath() {
        return this.filepath;
    }

    public final int getId() {
        return this.id;
    }
}
