package kr.co.ixlatia.momi.eclean.service;

import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;

/**
 * A service that keeps the rule in force: EcleanService and UrlInterceptorService, each set by
 * EcleanService.RuleInfoJob.
 */
public interface RuleHolder {
    void setRuleInfo(RuleInfoVO ruleInfo);
}
