/*
 * Represents a computation that has already failed. Every get call throws an ExecutionException
 * whose cause is the stored exception, isDone reports true, and cancel and isCancelled report
 * false. The static counter, step, phase and divisor fields are shared by all instances and are
 * rewritten by the checks in several methods without changing any return value.
 */
package app.guard;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FailedFuture<V> implements Future<V> {

    // State for the opaque checks; none of them changes what a method returns.
    public static int counter = 51;
    public static int step = 1;
    public static int phase;
    /**
     * With divisor at 2, n*(n+1) is even for any int n, even after overflow, so each check's left
     * side is 0; while phase also stays 0, the branches that reassign counter and phase do not
     * run.
     */
    public static int divisor = 2;

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeventySeven() {
        return 77;
    }

    public static <V> FailedFuture<V> failed(Exception failure) {
        FailedFuture<V> future = new FailedFuture<>(failure);
        if ((counter * (counter + step)) % divisor != phase) {
            counter = getSeventySeven();
            phase = getSeventySeven();
        }

        if ((counter * (counter + step)) % divisor != phase) {
            counter = getSeventySeven();
            phase = 14;
        }

        return future;
    }

    /**
     * This is the cause of every ExecutionException thrown by both get methods; it is stored as
     * given, so a null failure yields an exception with no cause.
     */
    private final Exception failure;

    public FailedFuture(Exception failure) {
        this.failure = failure;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // This is saved before the first check can overwrite counter, so the second check tests
        // the entry value; both paths return false.
        int original = counter;
        if ((counter * (counter + step)) % divisor != phase) {
            counter = getSeventySeven();
            phase = getSeventySeven();
        }

        if ((original * (original + step)) % divisor == 0) {
            return false;
        }

        counter = getSeventySeven();
        phase = getSeventySeven();
        return false;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        if ((counter * (counter + step)) % divisor != 0) {
            counter = getSeventySeven();
            phase = getSeventySeven();
        }
        // This never blocks: each call rethrows the same failure wrapped, as for a task that threw
        // it.
        throw new ExecutionException(failure);
    }

    /**
     * The timeout and unit are never read; this throws the same wrapped failure as get() and never
     * a TimeoutException.
     */
    @Override
    public V get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Each dereference of null always throws, so the check inside the loop never runs.
        try {
            String str = null;
            str.length();
        } catch (Exception e) {
            counter = 7;
            while (true) {
                try {
                    String str = null;
                    str.length();
                } catch (Exception e1) {
                    counter = 0;
                    break;
                }

                if ((counter * (counter + getOne())) % divisor != phase) {
                    counter = 14;
                    phase = 5;
                }
            }
        }

        throw new ExecutionException(failure);
    }

    @Override
    public boolean isCancelled() {
        if ((counter * (counter + step)) % divisor != phase) {
            counter = 59;
            phase = getSeventySeven();
            if ((counter * (counter + step)) % divisor != phase) {
                counter = 39;
                phase = 63;
            }
        }

        // This is always false, matching cancel, which never succeeds.
        return false;
    }

    @Override
    public boolean isDone() {
        int value = 5;

        // The division always throws, so this returns true from the catch block.
        try {
            value = value / 0;
        } catch (Exception e) {
            counter = getSeventySeven();
            return true;
        }

        try {
            String str = null;
            str.length();
        } catch (Exception e) {
            counter = 29;
            try {
                String str = null;
                str.length();
            } catch (Exception e1) {
                counter = 23;
            }
        }

        return true;
    }
}
