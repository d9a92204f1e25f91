/*
 * Pairs an IM user id with that user's new profile photo string.
 */
package com.jaldedex.exchange.event.im;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IM 头像已修改
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IMUserPhotoChangeEvent {
    private String imUserId;
    private String profilePhoto;
}
