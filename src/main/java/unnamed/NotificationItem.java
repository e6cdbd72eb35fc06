package unnamed;

/** One server notification: id, creation time text, message and link ("" when none). */
public final class NotificationItem extends MessageData {
    public int id;
    public String createdAt;
    public String message;
}
