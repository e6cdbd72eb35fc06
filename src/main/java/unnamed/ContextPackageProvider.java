/*
 * Supplies one of two values by id: for id 0 the package name of the Context that the wrapped
 * ContextSupplier yields, and for any other id the wrapped object unchanged.
 */
package unnamed;

import android.content.Context;

public final class ContextPackageProvider implements Supplier {

    public final Object delegate;
    public final int id;

    public ContextPackageProvider(Object obj, int i) {
        this.id = i;
        this.delegate = obj;
    }

    @Override
    public Object get() {
        switch(this.id) {
            case 0:
                String callingPackage = ((Context) ((ContextSupplier)this.delegate).get()).getPackageName();
                if (callingPackage != null) {
                    return callingPackage;
                } else {
                    // A null package name fails here instead of being handed on.
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            default:
                return this.delegate;
        }
    }
}
