/*
 * Carries one int error code, which its only constructor requires.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class NetErrorEvent {

    private int errcode;
}
