/*
 * A kotlin Random whose nextInt delegates to the java.util.Random returned by a subclass's
 * getRandom.
 */
package unnamed;


import java.util.Random;

public abstract class RandomSource
extends kotlin.random.Random {
    public final int nextInt() {
        return this.getRandom().nextInt();
    }

    public abstract Random getRandom();
}
