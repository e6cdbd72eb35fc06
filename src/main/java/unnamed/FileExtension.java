/*
 * Names the two file suffixes, each stored with its leading dot. toString returns that suffix, so
 * concatenation yields ".json" or ".zip".
 */
package unnamed;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String suffix) {
        this.extension = suffix;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
