/*
 * Carries one phone code string, which its only constructor requires.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PhoneCodeEvent {
    private String strPhoneCode;
}
