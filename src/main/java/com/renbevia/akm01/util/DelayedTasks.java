package com.renbevia.akm01.util;

import dev.architectury.event.events.common.TickEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs tasks once a given number of server ticks have passed, counted on the server's post-tick.
 */
public final class DelayedTasks {
    private DelayedTasks() {}

    private static final class Task {
        int remaining;
        final Runnable action;

        Task(int remaining, Runnable action) {
            this.remaining = remaining;
            this.action = action;
        }
    }

    private static final List<Task> TASKS = new ArrayList<>();

    public static void register() {
        TickEvent.SERVER_POST.register(server -> tick());
    }

    /** Runs {@code task} on the {@code ticks}-th server tick from now. */
    public static void schedule(int ticks, Runnable task) {
        // A count of 0 or less runs on the next post-tick, the same as 1, because the count is
        // decremented before it is checked.
        TASKS.add(new Task(ticks, task));
    }

    private static void tick() {
        // Due tasks are taken out first, so a task that schedules another does not touch the list
        // being walked.
        List<Runnable> due = new ArrayList<>();
        for (Iterator<Task> it = TASKS.iterator(); it.hasNext(); ) {
            Task task = it.next();
            if (--task.remaining <= 0) {
                it.remove();
                due.add(task.action);
            }
        }
        // An action that schedules another task adds it to TASKS after this walk, so that task's
        // count starts on the next tick: schedule(1, …) from an action runs one tick later.
        due.forEach(Runnable::run);
    }
}
