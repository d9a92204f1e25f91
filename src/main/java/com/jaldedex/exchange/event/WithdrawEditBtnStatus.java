/*
 * Pairs a String code with a completion flag, which start as null and false when built without
 * arguments.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WithdrawEditBtnStatus {
   private String code;
   private boolean complete;
}
