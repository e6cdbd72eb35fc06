package unnamed;

/** Stand-in for the dotLottie animation source type (the library is not served): an asset file. */
public abstract class DotLottieSource {
    private DotLottieSource() {
    }

    /** An animation file under the app's assets. */
    public static final class Asset extends DotLottieSource {
        public final String assetPath;

        public Asset(String assetPath) {
            this.assetPath = assetPath;
        }

        @Override
        public String toString() {
            return "Asset(" + assetPath + ")";
        }
    }
}
