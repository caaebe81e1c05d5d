package kr.co.ixlatia.momi.eclean.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The dashboard's reading of a rule: its class times grouped by day, and whether the class-time
 * and night-time limits are on.
 */
public final class RuleInfoManager {
    public final RuleInfoVO ruleInfo;

    public RuleInfoManager(RuleInfoVO ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public final boolean hasClassTimes() {
        List<ClassTimes> classTimes = ruleInfo.getClassTimes();
        return "Y".equals(ruleInfo.getUseClassTime()) && classTimes != null && !classTimes.isEmpty();
    }

    /**
     * The class times by day (1 = Sunday .. 7 = Saturday), days in order.
     */
    public final Map<Integer, List<ClassTimes>> getClassTimes() {
        Map<Integer, List<ClassTimes>> byDay = new TreeMap<>();
        if (ruleInfo.getClassTimes() != null) {
            for (ClassTimes times : ruleInfo.getClassTimes()) {
                List<ClassTimes> day = byDay.get(times.getDay());
                if (day == null) {
                    day = new ArrayList<>();
                    byDay.put(times.getDay(), day);
                }
                day.add(times);
            }
        }
        return byDay;
    }

    public final boolean hasNightLimit() {
        return "Y".equals(ruleInfo.getUseNight());
    }
}
