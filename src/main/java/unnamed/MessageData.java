package unnamed;

/** A message row's link: a message with a non-empty url opens it in WebViewActivity. */
public class MessageData {
    public String url;
}
