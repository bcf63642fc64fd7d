/*
 * Runs one of three connection jobs, chosen by kind, and each run returns -1. Kind 0 passes the
 * settings held in a RefHolder to the connection listener. Kind 1 passes a new stream to the
 * listener; if that throws IOException, it logs the error and closes the stream with code 2. Any
 * other kind merges the incoming peer settings into the connection, schedules a kind 0 task to
 * report them and writes the acknowledgment. It then shifts every open stream's window by the
 * change in settings size.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends NamedTask {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ConnectionTask(String name, Object owner, Object payload, int kind) {
        super(name, true);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final long execute() {
        switch (this.kind) {
            case 0:
                FlowControlOwner flowControlOwner = (FlowControlOwner) this.owner;
                flowControlOwner.listener.onEvent(flowControlOwner, (SettingsTable) ((RefHolder) this.payload).value);
                return -1L;
            case 1:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((FlowControlOwner) this.owner).listener.onStream((StreamChannel) this.payload);
                } catch (IOException e) {
                    LogPlatform platform = LogPlatform.INSTANCE;
                    LogPlatform logger = LogPlatform.INSTANCE;
                    StringBuilder sb = new StringBuilder("Http2Connection.Listener failure for ");
                    sb.append(((FlowControlOwner) this.owner).connectionName);
                    logger.getClass();
                    LogPlatform.log(sb.toString(), 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((StreamChannel) this.payload).close(2, e);
                    } catch (IOException unused) {
                    }
                }
                return -1L;
            default:
                ReaderHolder reader = (ReaderHolder) this.owner;
                SettingsTable incoming = (SettingsTable) this.payload;
                RefHolder settingsRef = new RefHolder();
                FlowControlOwner connection = (FlowControlOwner) reader.connection;
                int i;
                long delta;
                StreamChannel[] streams;
                // Locks are taken writer first and then connection. Other code that nests both
                // locks must use the same order to avoid deadlock.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        SettingsTable current = connection.peerSettings;
                        SettingsTable merged = new SettingsTable();
                        current.getClass();
                        i = 0;
                        // Bit id of present marks which of the ten slots hold a value. Current
                        // values are copied first and incoming ones then overwrite them. If
                        // current has ids 4 and 7 and incoming has 7, merged keeps 4 from current
                        // and 7 from incoming.
                        for (int id = 0; id < 10; id++) {
                            if (((1 << id) & current.present) != 0) {
                                merged.set(id, current.values[id]);
                            }
                        }
                        for (int id2 = 0; id2 < 10; id2++) {
                            if (((1 << id2) & incoming.present) != 0) {
                                merged.set(id2, incoming.values[id2]);
                            }
                        }
                        settingsRef.value = merged;
                        delta = (long) merged.size() - current.size();
                        // Streams are snapshotted under the lock only when there is a change to
                        // apply. With no delta or no streams, the loop below is skipped.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streams = (StreamChannel[]) connection.streams.values().toArray(new StreamChannel[0]);
                        } else {
                            streams = null;
                        }
                        SettingsTable applied = (SettingsTable) settingsRef.value;
                        applied.getClass();
                        connection.peerSettings = applied;
                        WorkQueue taskRunner = connection.taskRunner;
                        String str = connection.connectionName + " onSettings";
                        taskRunner.schedule(new ConnectionTask(str, connection, settingsRef, 0), 0L);
                    }
                    // The acknowledgment is written after the connection lock is released but
                    // while the writer lock is still held. A write failure closes the connection
                    // with codes 2 and 2 instead of propagating.
                    try {
                        connection.writer.applyAndAckSettings((SettingsTable) settingsRef.value);
                    } catch (IOException e2) {
                        connection.close(2, 2, e2);
                    }
                }
                if (streams != null) {
                    int length = streams.length;
                    // Each stream is updated under its own monitor after the connection locks are
                    // released. Waiters are woken only when the window grows.
                    while (i < length) {
                        StreamChannel stream = streams[i];
                        synchronized (stream) {
                            stream.windowSize += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                            i++;
                        }
                    }
                }
                return -1L;
        }
    }
}
