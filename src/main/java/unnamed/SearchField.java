package unnamed;

import android.widget.EditText;

/**
 * A list with a search box. Its clear button (ClickListener kind 0) empties the box and searches
 * again with the empty text.
 */
public abstract class SearchField {
    public EditText searchInput;

    /** Filters the list by the box's current text. */
    public abstract void applySearch();
}
