package stub.server;

/**
 * Backend stand-in: a system message to a user.
 */
public class Message {

    public final long id;
    public final String type;
    public final String title;
    public final String content;
    public final String link;
    public final long time = System.currentTimeMillis();
    public boolean read;

    Message(long id, String type, String title, String content, String link) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.link = link;
    }
}
