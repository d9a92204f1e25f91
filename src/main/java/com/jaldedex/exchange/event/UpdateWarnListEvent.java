/*
 * Fieldless marker class that carries no data, only its type.
 */
package com.jaldedex.exchange.event;

public class UpdateWarnListEvent {
    //用于通知更新报警列表
}
