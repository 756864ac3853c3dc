package belroria.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventSender {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BelroRia-sender");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Logger.error(e, "background task failed");
            }
        });
    }
}
