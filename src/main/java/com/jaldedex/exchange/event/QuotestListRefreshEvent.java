/*
 * Declares no fields, so an instance carries no data beyond its class.
 */
package com.jaldedex.exchange.event;

public class QuotestListRefreshEvent {
}
