/*
 * Carries one boolean hide flag, with generated empty and full constructors.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SoftKeyBoardEvent {
    boolean hide;
}
