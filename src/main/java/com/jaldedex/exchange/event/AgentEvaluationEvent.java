/*
 * Carries no data; an instance signals by its class alone.
 */
package com.jaldedex.exchange.event;

public class AgentEvaluationEvent {

     public AgentEvaluationEvent() {

     }
}
