package app.cleaner.cache

import androidx.lifecycle.LiveData
import androidx.room.Transaction
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO

/**
 * Access to the rule_info table, which holds the one current rule set.
 */
abstract class RuleInfoDaoBase {
    abstract suspend fun deleteAll()

    abstract suspend fun insertAll(list: List<RuleInfoVO>)

    abstract fun observeRules(): LiveData<RuleInfoVO>

    /** Replaces the stored rules with [list] in one transaction. */
    @Transaction
    open suspend fun insert(list: List<RuleInfoVO>) = insertAllDefault(this, list)

    companion object {
        @JvmStatic
        suspend fun insertAllDefault(dao: RuleInfoDaoBase, list: List<RuleInfoVO>) {
            dao.deleteAll()
            dao.insertAll(list)
        }
    }
}
