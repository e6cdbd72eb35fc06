package unnamed;

/**
 * Shared zero-argument function that always returns a boxed 0.0F.
 */
public final class ZeroFloatFunction extends Lambda implements Function0 {

   public static final ZeroFloatFunction INSTANCE = new ZeroFloatFunction(0);

   public ZeroFloatFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return 0.0F;
   }
}
