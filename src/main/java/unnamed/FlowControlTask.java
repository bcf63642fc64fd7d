/*
 * Runs one keep-alive round per call for either of two owner types, chosen by mode. Each round
 * first checks, under the owner's lock, whether an earlier ping is still unanswered. If it is, the
 * round fails the owner; otherwise it records a new ping and writes it after leaving the lock. A
 * write error also fails the owner, and the method returns defaultResult except on the mode 0
 * failure path, which returns -1.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Ping task: mode 0 pings through a {@link FlowControlOwner}, other modes through a
 * {@link PingOwner}. Both fail their owner when an earlier ping got no pong.
 */
public final class FlowControlTask extends Task {
    public final int mode;
    public final Object source;
    public final long defaultResult;

    public FlowControlTask(String name, Object source, long defaultResult, int mode) {
        super(name, true);
        this.mode = mode;
        this.source = source;
        this.defaultResult = defaultResult;
    }

    @Override
    public final long runOnce() {
        switch (this.mode) {
            case 0: {
                int sent = 0;
                FlowControlOwner checker = (FlowControlOwner) source;
                synchronized (checker) {
                    // Fewer pongs than pings means an earlier ping is unanswered; pingsSent is
                    // raised only when this check passes.
                    if (checker.pongsReceived < checker.pingsSent) {
                        sent = 1;
                    } else {
                        checker.pingsSent += 1;
                    }
                }
                if (sent != 0) {
                    checker.close(2, 2, (IOException) null);
                    return -1L;
                } else {
                    try {
                        // Keeps the IOException handler valid for the checked-exception rules.
                        if (false) {
                            throw (IOException) null;
                        }
                        // The write happens outside the synchronized block, so the lock is not
                        // held during I/O.
                        checker.writer.ping(1, 0, false);
                    } catch (IOException e) {
                        checker.close(2, 2, e);
                    }
                    return defaultResult;
                }
            }
            default: {
                PingSender writer;
                int failedPings;
                PingOwner checker = (PingOwner) source;
                int sentBefore;
                synchronized (checker) {
                    // A failed owner, or one without a writer, is skipped without counting a ping.
                    if (checker.failed) {
                        return defaultResult;
                    }
                    writer = checker.writer;
                    if (writer == null) {
                        return defaultResult;
                    }
                    // sentBefore records the count only while a pong is still awaited; -1 means
                    // none is awaited.
                    if (checker.awaitingPong) {
                        sentBefore = checker.sentPingCount;
                    } else {
                        sentBefore = -1;
                    }
                    checker.sentPingCount += 1;
                    checker.awaitingPong = true;
                }
                failedPings = sentBefore;
                if (failedPings != -1) {
                    // Example: if sentPingCount was 3 while a pong was awaited, the message
                    // reports 2 successful ping/pongs.
                    checker.fail(new SocketTimeoutException(HashUtils.finishToString(
                            new StringBuilder("sent ping but didn't receive pong within ")
                                    .append(checker.pingIntervalMillis).append("ms (after "),
                            failedPings - 1, " successful ping/pongs)")));
                } else {
                    try {
                        // Keeps the IOException handler valid for the checked-exception rules.
                        if (false) {
                            throw (IOException) null;
                        }
                        ByteString payload = ByteString.EMPTY;
                        writer.writeControlFrame(9, payload);
                    } catch (IOException e) {
                        checker.fail(e);
                    }
                }
                return defaultResult;
            }
        }
    }
}
