package unnamed;

public interface ContextElement extends ml.a {
    /**
     * Every implementation reports the one shared Key.INSTANCE.
     */
    @Override
    default ml.b<?> getKey() {
        return Key.INSTANCE;
    }

    public static final class Key implements ml.b<ContextElement> {
        public static final Key INSTANCE = new Key();
    }
}
