/*
 * Has no fields, so only its type carries meaning to a receiver.
 */
package com.jaldedex.exchange.event;

public class MoneyColorChangeEvent {
}
