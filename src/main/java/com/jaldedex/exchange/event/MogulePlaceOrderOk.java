/*
 * Carries one copyId string, given through either constructor or the generated setter.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MogulePlaceOrderOk {
    private String copyId;
}
