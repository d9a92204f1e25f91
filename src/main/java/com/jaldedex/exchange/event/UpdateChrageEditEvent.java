/*
 * Fieldless marker class, so receivers can tell it apart only by its type.
 */
package com.jaldedex.exchange.event;

public class UpdateChrageEditEvent {
    //通知入款edittext变化
}
