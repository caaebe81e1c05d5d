package k1;

import androidx.room.EmptyResultSetException;

/**
 * Thin name for androidx.room.EmptyResultSetException.
 */
public final class a_2 extends EmptyResultSetException {
    public a_2(String message) {
        super(message);
    }
}
