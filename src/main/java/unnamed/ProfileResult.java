package unnamed;

/** A server answer that carries the driver's profile (name, codes, state and city). */
public abstract class ProfileResult {
    public abstract DriverData getProfile();
}
