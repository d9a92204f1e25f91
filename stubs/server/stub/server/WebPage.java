package stub.server;

/**
 * Backend stand-in: a web page a handler answers, which the server writes as text/html instead
 * of the JSON envelope.
 */
public class WebPage {

    public final String html;

    public WebPage(String html) {
        this.html = html;
    }
}
