// Stand-in for LiveChat's ChatWindowErrorType.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    WebViewClient, InitialConfiguration
}
