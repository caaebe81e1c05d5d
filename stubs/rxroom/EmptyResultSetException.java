package rxroom;

/**
 * Thin name for androidx.room.EmptyResultSetException.
 */
public final class EmptyResultSetException extends androidx.room.EmptyResultSetException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
