package unnamed;

public class HashMapView<K, V> extends AbstractMap<K, V> {

    public final ArrayStorage<K, V> storage;
    public final int hash;

    public HashMapView(ArrayStorage<K, V> storage, int i) {
        this.storage = storage;
        this.hash = i;
    }

    @Override
    public boolean containsKey(K k) {
        // Null keys are looked up with hash 0; the hash field is not used here.
        int i = k != null ? k.hashCode() : 0;
        return storage.containsKey(k, i, 0);
    }

    @Override
    public V get(K k) {
        int i = k != null ? k.hashCode() : 0;
        return (V) storage.get(k, i, 0);
    }
}
