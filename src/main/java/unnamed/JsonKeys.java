package unnamed;

public final class JsonKeys {
    /**
     * The order of the names fixes the index a match returns, from 0 to 4.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
