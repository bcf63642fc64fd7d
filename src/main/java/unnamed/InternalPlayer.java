package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The playback thread of a player. A {@link PlayerMessage} is sent by posting it to this thread's
 * {@link #handler}; the thread then delivers it to its target on the looper the message names.
 */
public final class InternalPlayer implements Handler.Callback {
    /** Handler code of a player message to deliver; its {@code obj} is the {@link PlayerMessage}. */
    public static final int MSG_SEND_MESSAGE = 14;

    /** The playback thread's looper. */
    public final Looper looper;
    /** Posts work to the playback thread. */
    public final Handler handler;
    /** True once the player is released; senders then drop their messages. */
    public volatile boolean released;

    public InternalPlayer(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != MSG_SEND_MESSAGE) {
            return false;
        }
        PlayerMessage message = (PlayerMessage) msg.obj;
        if (message.looper == this.looper) {
            deliver(message);
        } else if (message.looper.getThread().isAlive()) {
            new Handler(message.looper).post(() -> deliver(message));
        } else {
            // The receiving thread has gone: nobody will handle it, so wake the waiters.
            message.a(false);
        }
        return true;
    }

    /** Hands the message's type and payload to its target, then wakes anyone waiting on it. */
    private static void deliver(PlayerMessage message) {
        try {
            message.a.handleMessage(message.c, message.d);
        } finally {
            message.a(true);
        }
    }
}
