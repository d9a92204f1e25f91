// Stand-in for LiveChat's NewMessageModel (LiveChat's chat window library is not served by the registry).
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
