package com.syritra.app;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;
import unnamed.ApiConfig;
import unnamed.UserManager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend, points the app at it, and waits for the app's answers. */
public final class TestBackend {

    private TestBackend() {
    }

    /** A started backend that the app's domain setting points at. */
    public static StandInBackend start() throws IOException {
        StandInBackend backend = new StandInBackend().start();
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(ApiConfig.getInstance().initModuleName(), Context.MODE_PRIVATE)
                .edit().putString("domain_key", backend.domain()).commit();
        return backend;
    }

    /** A user with a bound phone, signed in on the app. */
    public static StandInBackend.User signIn(StandInBackend backend) {
        StandInBackend.User user = backend.addUser("13800000000");
        UserManager.getInstance().setUserToken(user.token);
        return user;
    }

    /** Runs the main looper until the condition holds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
