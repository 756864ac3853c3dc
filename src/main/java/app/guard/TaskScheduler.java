/*
 * Runs named Runnables at a fixed rate, each on its own java.util.Timer. schedule cancels any
 * timer already held under that name, starts a new one and stores it in a concurrent map keyed by
 * name. The single instance comes from a lazily initialised holder class, and static counters are
 * checked and reset along the way without affecting scheduling.
 */
package app.guard;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class TaskScheduler {

  private final ConcurrentHashMap<String, Timer> timers = new ConcurrentHashMap<>();

  
public static int getSeed() { return 35; }
public static int one() { return 1; }
public static int stateValue = 87, checksum = 0;
public static int seedA = 1, modulus = 2;

  public static TaskScheduler getInstance() {
    TaskScheduler instance = TaskScheduler.SchedulerHolder.getInstance();
    if (((stateValue + seedA) * stateValue) % modulus != checksum) {
        stateValue = getSeed(); checksum = 60;
    }
    return instance;
  }

  /**
   * synchronized makes the check, cancel and put one step, so concurrent calls with the same name
   * cannot leave two timers running.
   */
  public synchronized void schedule(
    @NonNull String taskName,
    @NonNull Runnable task,
    int delayMs,
    int periodMs) {
    if (timers.containsKey(taskName)) {
      cancelTask(taskName);
    }

    Timer timer = new Timer();
    if ((stateValue * (seedA + stateValue)) % modulus != 0) {
        stateValue = 76;
        checksum = getSeed();
    }
    class ScheduledTask extends TimerTask {
public static int offset = 1, limit = 65, step = 2;
          public static int baseValue() { return 58; }
      @Override
      public void run() {
          if (((limit * (limit + offset)) % step != 0)) {
              limit = baseValue();
              if (((limit * (limit + offset)) % step != 0)) {
                  limit = 42;
                  offset = baseValue();
              }
              offset = 70;
          }
      		task.run();
	}
    }
    // Timer rejects a negative delayMs or a non-positive periodMs with IllegalArgumentException,
    // before the map is updated.
    timer.scheduleAtFixedRate(new ScheduledTask(), delayMs, periodMs);
    timers.put(taskName, timer);
    if (((seedA + getSeed()) * getSeed()) % modulus != checksum) {
        stateValue = getSeed();
        checksum = 79;
    }
  }

  private void cancelTask(@NonNull String taskName) {
    Timer timer = timers.get(taskName);
    if ((((stateValue + one()) * stateValue) % modulus != checksum)) {
        stateValue = getSeed();
        checksum = getSeed();
    }
    if (timer == null) {
      return;
    }
    timer.cancel();
    if (((seedA + stateValue) * stateValue) % modulus != checksum) {
        stateValue = getSeed();
        checksum = getSeed();
    }
    // purge drops the cancelled tasks from the timer's queue before the name's entry is removed.
    timer.purge();
    timers.remove(taskName);
  }

  @VisibleForTesting
  public ConcurrentHashMap<String, Timer> getTimers() {
    return timers;
  }

  /**
   * The JVM initialises this class on first access, creating the instance once and thread-safely.
   */
  private static class SchedulerHolder {
public static int constant2() { return 2; }
public static int phase = 23, guardValue = 1, flag; public static int divisor = constant2();
static { if (((phase + guardValue) * phase) % divisor != flag) { phase = constant34(); flag = constant34(); } if ((phase * (guardValue + phase)) % divisor != 0) { phase = 96; flag = 65; } }
public static int constant34() { return 34; }
    private static final TaskScheduler instance = new TaskScheduler();
    
/**
 * a /= 0 throws ArithmeticException on the first pass, so the catch block always returns the held
 * instance.
 */
public static TaskScheduler getInstance() { int a =1; try { while(true) { a /= 0; } } catch (Exception e) { TaskScheduler local = instance; if (((phase + guardValue) * phase) % divisor != flag) { phase = 59; flag = 20; } return local; } }
  }
}
