/*
 * Eagerly created singleton; getInstance returns the same object on every call.
 */
package perfsdk;

public class PerformanceSdk {
    static final PerformanceSdk INSTANCE = new PerformanceSdk();

    public static PerformanceSdk getInstance() {
        return INSTANCE;
    }
}
