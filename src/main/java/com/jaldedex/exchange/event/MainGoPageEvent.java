/*
 * Carries an int code that selects a page, with values listed in the field's comment.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MainGoPageEvent {


    private int code;//1：实时现货；2：分析；3：实时信号；4：我的关注
}
