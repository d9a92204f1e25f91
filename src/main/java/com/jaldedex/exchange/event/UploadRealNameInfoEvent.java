package com.jaldedex.exchange.event;

/**
 * 上传实名信息到服务器后 发送的通知
 */
public class UploadRealNameInfoEvent {
}
