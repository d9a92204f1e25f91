/*
 * Has no fields, so an instance conveys nothing beyond its class.
 */
package com.jaldedex.exchange.event;

/**
 * 智能体点赞、点踩事件
 */
public class AgentFeedbackEvent {

     public AgentFeedbackEvent() {

     }
}
