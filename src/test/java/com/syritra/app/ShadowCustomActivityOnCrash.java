package com.syritra.app;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The crash library ends the process after it opens its error screen; on a phone that is the
 * app's process, here it would be the test JVM, so the process stays.
 */
@Implements(CustomActivityOnCrash.class)
public class ShadowCustomActivityOnCrash {

    /**
     * Empty on purpose: the process must outlive the error screen so the test can read its intent.
     */
    @Implementation
    protected static void killCurrentProcess() {
    }
}
