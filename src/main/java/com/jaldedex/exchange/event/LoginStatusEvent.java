/*
 * Carries one boolean login flag and can be built empty, which leaves it false, or with the flag.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LoginStatusEvent {

    private boolean isLogin;

}
