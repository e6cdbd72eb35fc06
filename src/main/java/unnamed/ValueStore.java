/*
 * Contract to reset, set an int state, put, resolve by class and attribute, and take values.
 */
package unnamed;

public interface ValueStore {

    public void reset();

    public void setState(int state);

    public <T> void put(T value);

    public Object resolve(Class clazz, int attrId);

    public Object take();

}
