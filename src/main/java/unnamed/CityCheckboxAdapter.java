package unnamed;

/** The destination-city picker's rows: the same multi-choice rows as {@link CheckboxAdapter}. */
public final class CityCheckboxAdapter extends CheckboxAdapter {

    public CityCheckboxAdapter(Listener listener) {
        super(listener);
    }
}
