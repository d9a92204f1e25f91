/*
 * Carries one boolean login flag and can be built either empty or with the flag.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LoginChangeEvent {

    private boolean login;

}
