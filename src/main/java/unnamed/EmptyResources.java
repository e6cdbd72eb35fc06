/*
 * Resources subclass built by passing null to the superclass constructor; only subclasses can
 * create it.
 */
package unnamed;

import android.content.res.Resources;

public class EmptyResources extends Resources {
    protected EmptyResources(){
        super(null);
    }
}
