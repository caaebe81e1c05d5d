package kr.co.ixlatia.momi.eclean.common

import java.util.Calendar
import kr.co.ixlatia.momi.eclean.dto.RuleInfoDto

class RuleSyncCoroutine(private val ruleDto: RuleInfoDto, private val worker: EcleanWorker) {
    suspend fun sync() {
        // Stamp the received rule with the current time and store it
        listOf(ruleDto.data.apply {
            updatedAt = Calendar.getInstance().time
        }).also { rules ->
            worker.repository.ruleInfoDao.insert(rules)
            // Every cached API entry is wiped, and only after the rule insert.
            worker.repository.apiCacheDao.deleteAll()
        }
    }
}
