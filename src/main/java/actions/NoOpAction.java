package actions;

import io.reactivex.functions.Action;

/**
 * Completion callback that does nothing. kind never changes that.
 */
public final class NoOpAction implements Action {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
