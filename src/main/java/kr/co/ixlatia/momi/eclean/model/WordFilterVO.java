/*
 * Immutable keyword record: unlike the hash and whitelist records it takes its id from the caller,
 * along with the file version and path.
 */
package kr.co.ixlatia.momi.eclean.model;

/**
 * One keyword and its score from a server keyword file (word_filter).
 */
public final class WordFilterVO {
    private final int version;
    private final String filepath;
    private final String name;
    /**
     * The keyword's score as the file gives it; no range is checked here.
     */
    private final int score;
    private final int id;

    public WordFilterVO(int version, String filepath, String name, int score, int id) {
        this.version = version;
        this.filepath = filepath;
        this.name = name;
        this.score = score;
        this.id = id;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getFilepath() {
        return this.filepath;
    }

    public final String getName() {
        return this.name;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getId() {
        return this.id;
    }
}
