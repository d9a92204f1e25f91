/*
 * Carries a single boolean login flag, set by the constructor or setter.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LoginStateChangeEvent {

    private boolean isLogin;//是否登录
}
