/*
 * One-shot message bound to the InternalPlayer and MessageTarget it is built with. The timeline
 * and int passed to the constructor are not kept. send posts the message to the player's handler
 * under message code 14. If the player is released or its looper thread has died, send logs a
 * warning and calls a(false). a(false) wakes every thread waiting on this object's monitor.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public int c;
    public boolean isSent;
    public Object d;
    public final InternalPlayer b;
    public final MessageTarget a;
    public final Looper looper;

    public PlayerMessage(InternalPlayer b, MessageTarget a, PlaybackTimeline timeline, int value, Looper looper) {
        this.b = b;
        this.a = a;
        this.looper = looper;
    }

    public final synchronized void a(boolean success) {
        notifyAll();
    }

    public final void send() {
        // isSent is set before dispatch, so a second send fails this state check.
        ListUtil.checkState(!this.isSent);
        this.isSent = true;
        InternalPlayer player = this.b;
        if (!player.released && player.looper.getThread().isAlive()) {
            player.handler.obtainMessage(14, this).sendToTarget();
        } else {
            ErrorMapper.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            a(false);
        }
    }
}
