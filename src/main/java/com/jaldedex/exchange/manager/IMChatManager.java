/*
 * Starts and stops the IM layer. init prepares the message database listener and the file
 * downloader, connect opens the chat socket for the signed-in user, and quit closes it.
 */
package com.jaldedex.exchange.manager;

import android.app.Application;

import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.chat.manager.IMDownloadManager;
import com.landavo.chat.socket.IMChatSocket;

public class IMChatManager {
    //同步
    public static final String IM_SYNC = "im_sync";

    private static final class ChatIMHolder {
        static final IMChatManager manager = new IMChatManager();
    }

    public static IMChatManager getInstance() {
        return ChatIMHolder.manager;
    }

    /**
     * Registers DBManager on EventBus, so call this once at app start; a second call would fail
     * the duplicate registration.
     */
    public void init(Application application) {
        DBManager.getInstance().init();
        IMDownloadManager.getInstance().init(application, Network.getInstance().getOkHttpClient());
    }

    /**
     * Needs a signed-in user, because getUser() is dereferenced for both the user id and the IM
     * user id. The socket URL is the API base plus webSocket/front, passed through
     * DataUtils.getSocketUrl.
     */
    public void connect() {
        IMChatSocket.getInstance().init(DataUtils.getInstance().getSocketUrl(UrlConfig.getApi() + "webSocket/front"),
                        Network.getInstance().getSocketOkHttpClient(),
                        AccountManager.getInstance().getUser().getId() + "",
                        AccountManager.getInstance().getUser().getImUserId());
        IMChatSocket.getInstance().connect();
    }

    public void quit() {
        IMChatSocket.getInstance().disconnect();
    }
}
