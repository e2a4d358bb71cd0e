// Stand-in for Architectury's EventResult.
package dev.architectury.event;

/**
 * Unlike Architectury's, holds only interruption, no true/false value.
 */
public final class EventResult {
    private static final EventResult PASS = new EventResult(false);
    private static final EventResult INTERRUPT_FALSE = new EventResult(true);

    private final boolean interrupted;

    private EventResult(boolean interrupted) {
        this.interrupted = interrupted;
    }

    public static EventResult pass() {
        return PASS;
    }

    public static EventResult interruptFalse() {
        return INTERRUPT_FALSE;
    }

    public boolean isInterrupted() {
        return interrupted;
    }
}
