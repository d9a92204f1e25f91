/*
 * Holds the account string of a just-registered user, with Lombok accessors and constructors.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 注册成功
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RegisterSuccessOpenLiveEvent {
    private String account;
}
