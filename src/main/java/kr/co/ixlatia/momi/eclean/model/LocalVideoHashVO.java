package kr.co.ixlatia.momi.eclean.model;

/**
 * One video hash kept on the device (local_video_hashs).
 */
public final class LocalVideoHashVO {
    private final String hash;
    private final int id;

    public LocalVideoHashVO(String hash, int id) {
        this.hash = hash;
        this.id = id;
    }

    public final String getHash() {
        return this.hash;
    }

    public final int getId() {
        return this.id;
    }
}
