/*
 * Contract exposing a user's id, avatar and nickname as strings.
 */
package com.jaldedex.exchange.utils.event;

public interface IUser {

    String getUserId();

    String getUserAvatar();

    String getNickname();
}
