// Stand-in for AgentWeb's WebViewClient (AgentWeb is not served by the registry): Android's own client.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
