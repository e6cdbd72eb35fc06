package unnamed;

public final class InvokeReload
extends Lambda
implements Function0 {
    public final Owner owner;
    public final ReloadTarget target;

    public InvokeReload(Owner owner, ReloadTarget target) {
        super(0);
        this.owner = owner;
        this.target = target;
    }

    /**
     * Zero-argument function that asks `owner` to reload `target`. It always returns Unit.
     */
    @Override
    public final Object invoke() {
        Owner.Companion companion = Owner.Companion;
        this.owner.reload(this.target);
        return Unit.INSTANCE;
    }
}
