package com.evdarix.evdarix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.Routing;

/** Runs each test under Robolectric with the backend stand-in answering the app's URLs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        Routing.install();
        backend = Backend.get();
        backend.reset();
    }

    /** Lets Volley's threads answer and the main looper deliver, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast with this text. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Stores a session as a log in of this seeded user does. */
    protected static void signIn(String fname, String lname, String email, String uid, String type) {
        new SessionManager(RuntimeEnvironment.getApplication()).creatSession(fname, lname, email, uid, type);
    }

    protected static void signInAdmin() {
        signIn("Admin", "User", "admin@example.com", "TPP20200000", "1");
    }
}
