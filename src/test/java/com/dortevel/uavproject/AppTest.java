package com.dortevel.uavproject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import io.reactivex.schedulers.Schedulers;

/**
 * Base of the job tests: each test class gets a fresh backend stand-in; each test waits for the
 * answers to its last requests and stops the timers its screens started (SMS countdowns), so that
 * none of them reaches the next test's screens.
 */
public abstract class AppTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void startTimers() {
        // The previous test's shutdown stopped the schedulers, so they are started again.
        Schedulers.start();
    }

    @After
    public void drainRequests() {
        // Answers are drained before the schedulers stop, so none arrives without a thread to run
        // on.
        Backend.settle();
        Schedulers.shutdown();
    }
}
