/*
 * IllegalStateException subtype that carries only a message, with no cause or extra state.
 */
package error;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String message) {
        super(message);
    }
}
