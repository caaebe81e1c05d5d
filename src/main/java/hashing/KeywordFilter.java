package hashing;

/**
 * The keyword filter's type as the file manager holds it (stored, never read).
 */
public interface KeywordFilter {
}
