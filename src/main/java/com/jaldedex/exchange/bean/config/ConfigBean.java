package com.jaldedex.exchange.bean.config;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 服务端配置 (front/common/config); inviteReward is a JSON text read as InviteConfigBean.
 */
@Data
@NoArgsConstructor
public class ConfigBean {
    private String inviteReward;
}
