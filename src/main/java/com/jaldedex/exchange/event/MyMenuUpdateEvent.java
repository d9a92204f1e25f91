/*
 * Its only constructor takes the mineType string, so none starts without one.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MyMenuUpdateEvent {

    private String mineType;//Information:资讯  Following:关注
}
