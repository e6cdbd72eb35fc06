/*
 * Deprecated callback type with two argument-less steps, onStepOne and onStepTwo.
 */
package unnamed;

@Deprecated
public interface TwoStepCallback {
    void onStepOne();
    void onStepTwo();
}
