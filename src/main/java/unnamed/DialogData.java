package unnamed;

import java.util.List;

/** Field values of a load-details dialog; a null or empty field leaves its view unchanged. */
public final class DialogData {
    public String title;
    public String id;
    public String capacity;
    public String time;
    public String loaderType;
    public String date;
    public String extra;
    public List<String> loaderIds;
}
