/*
 * Resolves the descriptor for the entry's index when invoked. If there is no resolved descriptor,
 * it calls the owner's update with the stored arguments. Otherwise it enqueues the resolved
 * descriptor on the callback, paired with a new DeferredUpdate built from the same arguments, so
 * the resolve step later repeats from that descriptor.
 */
package unnamed;

public final class DeferredUpdate extends Lambda implements Function0 {
    public final Owner owner;
    public final Layout.Descriptor descriptor;
    public final Owner.Entry entry;
    public final long startTime;
    public final Callback2 callback;
    public final boolean forceUpdate;
    public final boolean animate;

    public DeferredUpdate(Owner owner, Layout.Descriptor descriptor, Owner.Entry entry, long j, Callback2 callback, boolean z, boolean z2) {
        super(0);
        this.owner = owner;
        this.descriptor = descriptor;
        this.entry = entry;
        this.startTime = j;
        this.callback = callback;
        this.forceUpdate = z;
        this.animate = z2;
    }

    @Override
    public final Object invoke() {
        Layout.Descriptor resolved = DescriptorResolver.resolve(this.descriptor, this.entry.getIndex());
        boolean z = this.forceUpdate;
        boolean z2 = this.animate;
        Owner owner = this.owner;
        Owner.Entry entry = this.entry;
        long j = this.startTime;
        Callback2 callback = this.callback;
        // A null result ends the chain, and the owner updates the entry directly.
        if (resolved == null) {
            owner.update(entry, j, callback, z, z2);
        } else {
            // getClass() is called only for its effect: it throws NullPointerException if owner is
            // null, before anything is enqueued.
            owner.getClass();
            callback.enqueue(resolved, -1.0f, z2, new DeferredUpdate(owner, resolved, entry, j, callback, z, z2));
        }
        return Unit.a;
    }
}
