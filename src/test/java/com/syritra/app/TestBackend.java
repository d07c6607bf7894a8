package com.syritra.app;

import android.content.Context;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;
import unnamed.ApiConfig;
import unnamed.UserManager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Per test: the stand-in backend started, the app's domain setting pointed at it, and stopped
 * after; with a user signed in on the app, and a wait for the app's answers.
 */
public class TestBackend extends ExternalResource {

    public StandInBackend server;
    public StandInBackend.User user;

    @Override
    protected void before() throws Throwable {
        // A new server for each test, so no data is shared between tests.
        server = new StandInBackend().start();
        // Committed synchronously, so the domain is stored before the app's first request.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(ApiConfig.getInstance().initModuleName(), Context.MODE_PRIVATE)
                .edit().putString("domain_key", server.domain()).commit();
        user = server.addUser("13800000000");
        // each test is a new process on a phone: FileProvider's static cache still holds the
        // previous test's app directories
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // The seeded user's token, so the app's requests are signed in.
        UserManager.getInstance().setUserToken(user.token);
    }

    @Override
    protected void after() {
        // ExternalResource calls this even when the test fails, so the port is released.
        server.stop();
    }

    /** Runs the main looper for what is due in the next frames. */
    public static void settle() {
        // Advances the looper clock by 100 ms, running the tasks due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds. */
    public static void until(BooleanSupplier condition) {
        // A 10 s wall-clock limit. Answers come from the server's threads, so real time has to
        // pass, not only looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // 10 ms of looper time, then 5 ms of real sleep for the server's threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so callers need not declare it.
                throw new IllegalStateException(e);
            }
        }
    }
}
