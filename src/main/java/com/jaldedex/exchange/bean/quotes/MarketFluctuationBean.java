/*
 * Declares a class with no fields, methods or supertype beyond Object.
 */
package com.jaldedex.exchange.bean.quotes;

public class MarketFluctuationBean {
    
}
