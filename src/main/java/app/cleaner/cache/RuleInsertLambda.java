package app.cleaner.cache;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RuleInsertLambda implements Function1 {
    public final RuleInfoDao owner;
    public final List rules;

    public RuleInsertLambda(RuleInfoDao owner, List rules) {
        this.owner = owner;
        this.rules = rules;
    }

    /**
     * Forwards the dao and the rules captured at construction to RuleInfoDaoBase.insertAllDefault. o
     * must be a Continuation or the cast throws.
     */
    @Override
    public final Object invoke(Object o) {
        RuleInfoDao dao = owner;
        List items = rules;
        Continuation continuation = (Continuation) o;
        dao.getClass();
        return RuleInfoDaoBase.insertAllDefault(dao, items, continuation);
    }
}
