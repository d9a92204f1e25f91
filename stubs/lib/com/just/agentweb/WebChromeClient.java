// Stand-in for AgentWeb's WebChromeClient: Android's own chrome client.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
