// Stand-in for Minecraft 1.21.4: an executor wrapping a thread pool.
package net.minecraft;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public record class_10207(ExecutorService service) implements Executor {
    @Override
    public void execute(Runnable task) { service.execute(task); }
}
