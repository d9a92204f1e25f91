/*
 * Callback interface whose single method receives a rate as a String.
 */
package com.jaldedex.exchange.event;

public interface RateChangeInterface {

    void rateBack(String rate);

}
