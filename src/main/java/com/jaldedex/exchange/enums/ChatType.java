package com.jaldedex.exchange.enums;

public enum ChatType {
    PRIVATE, // 私聊
    GROUP // 群聊
}
