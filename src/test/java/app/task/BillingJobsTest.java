/*
 * Runs billing query jobs directly and checks the purchase history they store. It also checks how
 * CrashGuard stops a job after a failure.
 */
package app.task;

import static org.junit.Assert.*;
import billing.*;
import billingclient.BillingClient;
import safety.CrashGuard;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {
    /** Runs a query job for the type's purchases, recorded first unless null, and counts the runnable's runs. */
    static Object query(LegacyBillingBridge bridge, ProductType type, List recorded, int kind) {
        if (recorded != null) {
            ((BillingClient) bridge.client).purchases.put(type.value, recorded);
        }
        AtomicInteger runs = new AtomicInteger();
        new DeferredTask(bridge, type, (Runnable) runs::incrementAndGet, kind).run();
        // Each job must run its runnable exactly once, even when no purchases were recorded.
        assertEquals(1, runs.get());
        return bridge.purchaseHistory.get(type.value);
    }

    @Test
    public void queriesKeepTheRecordedPurchasesOnly() throws Exception {
        assertEquals(List.of("p1"), query(new LegacyBillingBridge(new BillingClient()), ProductType.INAPP, List.of("p1"), 11));
        // With nothing recorded, the history holds an empty list rather than null.
        assertEquals(List.of(), query(new LegacyBillingBridge(new BillingClient()), ProductType.INAPP, null, 11));
        assertEquals(List.of("s1"), query(new BillingBridge(new BillingClient()), ProductType.SUBS, List.of("s1"), 12));
        assertEquals(List.of(), query(new BillingBridge(new BillingClient()), ProductType.SUBS, null, 12));
    }

    @Test
    public void failedBridgeDisablesTheJob() throws Exception {
        try {
            // A null bridge makes the job fail, which disables the LegacyBillingBridge class as a
            // whole.
            new DeferredTask(null, ProductType.INAPP, (Runnable) () -> { }, 11).run();
            assertTrue(CrashGuard.isDisabled(LegacyBillingBridge.class));
            AtomicInteger runs = new AtomicInteger();
            // Once the class is disabled, a job with a working bridge skips its work and does not
            // run the runnable.
            new DeferredTask(new LegacyBillingBridge(new BillingClient()), ProductType.INAPP, (Runnable) runs::incrementAndGet, 11).run();
            assertEquals(0, runs.get());
        } finally {
            // The disabled set is static, so clearing it here keeps later tests unaffected.
            CrashGuard.disabled.remove(LegacyBillingBridge.class);
        }
    }
}
