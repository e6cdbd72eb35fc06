package unnamed;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String string2) {
        this.extension = string2;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
