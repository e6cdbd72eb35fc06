package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One bookmarked free-goods filter, saved as Gson JSON under the preference "filterFreeGoods"
 * (entries joined by "//"). a/b origin state id and name, c/d destination state ids and names,
 * e/f minimum and maximum weight, g loader types, h vehicle capacity. Unset slots stay empty.
 */
public final class FilterCriteria {
    public String a = "";
    public String b = "";
    public List<String> c = new ArrayList<>();
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public String h = "";

    /** A one-line description for the list of saved filters. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(b == null || b.isEmpty() ? "همه" : b);
        if (d != null && !d.isEmpty()) {
            sb.append(" به ").append(d);
        }
        if (e != null && !e.isEmpty() || f != null && !f.isEmpty()) {
            sb.append(" - وزن ").append(e == null ? "" : e).append(" تا ").append(f == null ? "" : f);
        }
        if (h != null && !h.isEmpty()) {
            sb.append(" - ").append(h);
        }
        if (g != null && !g.isEmpty()) {
            sb.append(" - ").append(g);
        }
        return sb.toString();
    }
}
