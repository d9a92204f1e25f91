package com.jaldedex.exchange.bean.config;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 服务端规则文案 (front/common/text), read through ConfigManager. bonusRule and friendRule hold
 * the numbered rule texts in order (rule 1 first); couponsDetails is keyed by coupon type
 * ("cash", "cashBack"); followOrderPartRule is a JSON list of ConfigContentBean.
 */
@Data
@NoArgsConstructor
public class ConfigTextBean {
    private String advertChargeRule;
    private String advertCustomizeChargeRule;
    private List<String> bonusRule;
    private List<String> friendRule;
    private Map<String, String> couponsDetails;
    private String followOrderPartRule;
    private String inviteSuccessRewardRule;
    private String inviteSuccessText;
    private String inviterRewardRule;
    private String leverageText;
    private String piggyBankRule;
    private boolean liveDisplaySwitch;
}
