/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.jaldedex.exchange.utils;

class QuitExceptionHandler extends RuntimeException {

    public QuitExceptionHandler(String msg) {
        super(msg);
    }

}
