package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 表情点击; an empty emojiStr at position 27 is the delete key.
 */
@Data
@AllArgsConstructor
public class EmojiEvent {
    private String emojiStr;
    private int position;
}
