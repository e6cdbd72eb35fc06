package unnamed;

/**
 * Holds one converter. The reference is set once in the constructor and never reassigned.
 */
public final class ColorSpaceHolder {

    public final CityEntity converter;

    public ColorSpaceHolder(CityEntity converterToStore) {
        this.converter = converterToStore;
    }
}
