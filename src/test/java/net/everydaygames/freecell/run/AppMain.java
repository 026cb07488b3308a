/*
 * Runs the AppSession class through JUnit, prints each failure's message and stack trace to
 * standard error, and exits with 0 if the session passed and 1 otherwise.
 */
package net.everydaygames.freecell.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app: JUnitCore runs {@link AppSession} under Robolectric, which reads commands from
 * standard input. Run with {@code mvn -q test-compile exec:java@run}.
 */
public final class AppMain {
    private AppMain() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.aClass(AppSession.class));
        for (Failure failure : result.getFailures()) {
            System.err.println("App session failed: " + failure.getMessage());
            System.err.println(failure.getTrace());
        }
        // Flushes the session's screen output before System.exit ends the JVM.
        System.out.flush();
        // Robolectric's main thread is not a daemon: without exit, exec:java would wait forever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
