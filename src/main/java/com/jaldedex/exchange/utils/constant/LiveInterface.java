/*
 * Interface holding two string constants, each implicitly public, static and final.
 */
package com.jaldedex.exchange.utils.constant;

public interface LiveInterface {
    String RECORD_ID = "recordId";
    String LIVE_ROOM_DATA = "live_room_data";
}
