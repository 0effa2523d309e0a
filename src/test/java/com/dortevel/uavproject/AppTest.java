package com.dortevel.uavproject;

import org.junit.After;
import org.junit.BeforeClass;

/**
 * Base of the job tests: the backend stand-in runs for the whole JVM, and each test waits for the
 * answers to its last requests, so that none reaches the next test's screens.
 */
public abstract class AppTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void drainRequests() {
        Backend.settle();
    }
}
