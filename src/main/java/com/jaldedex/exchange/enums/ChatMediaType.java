/*
 * Kinds of message content, named as IMTypeConverter stores them.
 */
package com.jaldedex.exchange.enums;

public enum ChatMediaType {
    AUDIO,
    IMAGE,
    TEXT,
    GROUP_CREATED,
    GROUP_MEMBER_INVITED,
}
