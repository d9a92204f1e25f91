package com.landavo.chat.event;

/**
 * The live-room socket has joined its room; the room's latest messages are due.
 */
public class ChatSocketConnectEvent {
}
