/*
 * Carries one int position; the empty constructor leaves it at zero until setPosition runs.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class RankingPagerChangeEvent {
    int position;

    public RankingPagerChangeEvent(int position) {
        this.position = position;
    }

    public RankingPagerChangeEvent() {
    }
}
