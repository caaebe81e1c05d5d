package app.cleaner.cache;

public final class ConsumerAdapter implements b8.b_2 {
    public final g9.p_2 action;
    public final int kind;

    /**
     * Any kind other than 0 or 1 takes the default branch. The value is stored as given and never
     * checked.
     */
    public ConsumerAdapter(g9.p_2 action, int i) {
        this.kind = i;
        this.action = action;
    }

    // Every kind forwards both arguments to the wrapped function.
    @Override
    public final void accept(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                g9.p_2 function = this.action;
                function.j(p1, p2);
                return;
            }
            case 1: {
                g9.p_2 function = this.action;
                function.j(p1, p2);
                return;
            }
            default: {
                g9.p_2 function = this.action;
                function.j(p1, p2);
                return;
            }
        }
    }
}
