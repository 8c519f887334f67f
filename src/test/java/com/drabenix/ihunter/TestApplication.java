package com.drabenix.ihunter;

/**
 * MyApplication for Robolectric tests. Robolectric calls onTerminate after every test, and
 * MyApplication.onTerminate ends the process with System.exit (a device never calls it), which
 * would end the test JVM; here it does nothing.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onTerminate() {
    }
}
