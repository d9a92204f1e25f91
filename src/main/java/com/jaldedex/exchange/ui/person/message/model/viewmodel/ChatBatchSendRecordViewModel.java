package com.jaldedex.exchange.ui.person.message.model.viewmodel;

/**
 * State of the batch-send records screen: the sent messages' media, played like a chat's.
 */
public class ChatBatchSendRecordViewModel extends ChatMediaViewModel {
}
