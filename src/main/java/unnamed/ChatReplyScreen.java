/*
 * Builds the action row for a chat message inside a composition by emitting one LabeledSection per
 * available action. Copy and send come first unless StringChecksKt.g0 holds for the text.
 * Non-retry messages add file and CSV export, and read-aloud and voice playback appear when their
 * state holders exist. Reply and report follow. Each action object is reused unless a compared
 * input reports a change or the composer yields the DefaultSpecHolder.instance sentinel, in which
 * case a fresh one is built and handed back to the composer.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ChatReplyScreen implements lg1 {
    public final ChatListItem request;
    public final ChatSettings settings;
    public final Context context;
    public final SuspendFunction onRetry;
    public final ReadAloudState status;
    public final VoiceHistory history;
    public final boolean showReply;
    public final ActionCallback3 onReply;
    public final ActionCallback3 onReport;

    public ChatReplyScreen(ChatListItem request, ChatSettings settings, Context context, SuspendFunction onRetry, ReadAloudState status, VoiceHistory history, boolean showReply, ActionCallback3 onReply, ActionCallback3 onReport) {
        this.request = request;
        this.settings = settings;
        this.context = context;
        this.onRetry = onRetry;
        this.status = status;
        this.history = history;
        this.showReply = showReply;
        this.onReply = onReply;
        this.onReport = onReport;

    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        cb1 col = (cb1) obj;
        // Default label for the reply entry; it is kept for retry messages and swapped below for
        // non-retry ones.
        String str = "دوباره بپرس";
        Composer c = (Composer) obj2;
        int i = (Integer) obj3;
        col.getClass();
        // When this check fails, nothing is emitted and the final else branch calls V instead.
        if (c.S(i & 1, (i & 17) != 16)) {
            ChatListItem reqCap = this.request;
            final String text = reqCap.text;
            Long originalId = reqCap.id;
            final boolean isRetry = reqCap.retry;
            // Copy, send, export, read-aloud and playback all sit under this check, while the
            // reply entry does not depend on it.
            if (!StringChecksKt.g0(text)) {
                // Each branch, including the empty ones, passes its own integer key to b0 and is
                // matched by a q(false) call, so the calls pair up whichever branch runs.
                c.b0(-1562696985);
                boolean changed = c.i(this.settings) | c.i(reqCap) | c.i(this.context);
                Object composerKey = c.P();
                Object empty = DefaultSpecHolder.instance;
                // A new SettingsAction is built only when settings, request or context changed or
                // nothing was held yet.
                if (changed || composerKey == empty) {
                    Object copyAction = new SettingsAction(this.settings, reqCap, this.context, 8);
                    c.k0(copyAction);
                    composerKey = copyAction;
                }

                ChatScreenKt.LabeledSection(IconSet.s, "کپی", (ActionCallback3) composerKey, c, 48);

                boolean sendChanged = c.i(this.context) | c.i(reqCap);
                composerKey = c.P();
                if (sendChanged || composerKey == empty) {
                    Object sendAction = new ContextAction(21, this.context, reqCap);
                    c.k0(sendAction);
                    composerKey = sendAction;
                }

                ChatScreenKt.LabeledSection(IconSet.A, "بفرست", (ActionCallback3) composerKey, c, 48);
                // Export entries are offered only for messages not flagged retry; the else branch
                // emits an empty group.
                if (!isRetry) {
                    c.b0(-1562223522);
                    final SuspendFunction onRetry = this.onRetry;
                    boolean fileChanged = c.g(onRetry) | c.i(reqCap);
                    Object composerKey2 = c.P();
                    if (fileChanged || composerKey2 == empty) {
                        // ExportAction with argument 0 backs this entry and argument 1 backs the
                        // CSV entry below; both take onRetry and the request.
                        Object w = new ExportAction(onRetry, reqCap, 0);
                        c.k0(w);
                        composerKey2 = w;
                    }

                    ChatScreenKt.LabeledSection(IconSet.T, "فایل", (ActionCallback3) composerKey2, c, 48);
                    // Each line from StringChecksKt.i0 is paired with its successor, so lines a,
                    // b, c give (a,b) and (b,c); zero or one line yields no pairs and therefore no
                    // CSV entry.
                    final Iterable csvLines = StringChecksKt.i0(text);
                    Collection linePairs;

                    Iterator iterator = csvLines.iterator();
                    if (!iterator.hasNext()) {
                        linePairs = EmptyList.instance;
                    } else {
                        Object prev = iterator.next();
                        ArrayList pairs = new ArrayList();
                        while (iterator.hasNext()) {
                            Object current = iterator.next();
                            pairs.add(new Pair(prev, current));
                            prev = current;
                        }
                        linePairs = pairs;
                    }

                    // A table is offered when a line starting with "|" is followed by a separator row.
                    boolean show = false;
                    if (!linePairs.isEmpty()) {
                        for (Object item : linePairs) {
                            Pair pair = (Pair) item;
                            String startLine = (String) pair.first;
                            String nextLine = (String) pair.second;
                            // The scan stops at the first pair that qualifies, so later lines are
                            // not examined.
                            if (StringUtils.startsWithOption(StringChecksKt.w0(startLine).toString(), "|", false) && ContextUtilsKt.w(nextLine)) {
                                show = true;
                                break;
                            }
                        }
                    }

                    if (!show) {
                        c.b0(-1561985163);
                        c.q(false);
                    } else {
                        c.b0(-881672874);
                        boolean csvChanged = c.g(onRetry) | c.i(reqCap);
                        Object composerKey3 = c.P();
                        if (csvChanged || composerKey3 == empty) {
                            Object w3 = new ExportAction(onRetry, reqCap, 1);
                            c.k0(w3);
                            composerKey3 = w3;
                        }

                        ChatScreenKt.LabeledSection(IconSet.T, "جدول (CSV)", (ActionCallback3) composerKey3, c, 48);
                        c.q(false);
                    }
                    c.q(false);
                } else {
                    c.b0(-1561955403);
                    c.q(false);
                }

                // Read-aloud is offered only with a status holder whose enabled value is true and
                // a non-retry request.
                boolean isStreaming = this.status != null && (Boolean) this.status.enabled.getValue() && !this.request.retry;
                if (isStreaming) {
                    c.b0(-1561756786);
                    // A null id falls back to the text hash widened to long; for example, id 42
                    // gives key 42, while a null id with text "a" gives 97.
                    long messageKey = originalId != null ? originalId.longValue() : text.hashCode();

                    Long readingId = (Long) this.status.readingId.getValue();
                    // A matching key picks IconSet.F and the first label; any other reading id, or
                    // null, picks IconSet.w and the second.
                    boolean isReading = readingId != null && readingId.longValue() == messageKey;

                    final ResourceIcon icon = isReading ? IconSet.F : IconSet.w;
                    final String label = isReading ? "بس است" : "بخوان";

                    final ReadAloudState status = this.status;
                    boolean readChanged = c.i(status) | c.f(messageKey) | c.i(reqCap);
                    Object composerKey4 = c.P();
                    if (readChanged || composerKey4 == empty) {
                        Object v = new ReadAloudAction(status, messageKey, reqCap);
                        c.k0(v);
                        composerKey4 = v;
                    }

                    ChatScreenKt.LabeledSection(icon, label, (ActionCallback3) composerKey4, c, 0);
                    c.q(false);
                } else {
                    c.b0(-1561442539);
                    c.q(false);
                }

                if (this.history != null && !this.request.retry) {
                    c.b0(-1561248603);
                    long uid = originalId != null ? originalId.longValue() : text.hashCode();

                    // The lookup key is the same id-or-hash value used for read-aloud, boxed to
                    // Long for the map.
                    String voiceId = (String) this.history.voiceIds.get(uid);
                    // Without a recorded voice id for this message, the entry shows IconSet.G and
                    // the second label.
                    boolean isCurrent = voiceId != null && ErrorMapper.n(this.history.playback.currentId(), voiceId);

                    final ResourceIcon iconPlay = isCurrent ? IconSet.F : IconSet.G;
                    final String labelPlay = isCurrent ? "توقف" : "با صدای من";

                    // Context is part of the change check because VoicePlaybackAction captures it
                    // along with history, key and request.
                    boolean playChanged = c.i(this.history) | c.f(uid) | c.i(reqCap) | c.i(this.context);
                    Object composerKey5 = c.P();
                    if (playChanged || composerKey5 == empty) {
                        Object v22 = new VoicePlaybackAction(this.history, uid, reqCap, this.context);
                        c.k0(v22);
                        composerKey5 = v22;
                    }

                    ChatScreenKt.LabeledSection(iconPlay, labelPlay, (ActionCallback3) composerKey5, c, 0);
                    c.q(false);
                } else {
                    c.b0(-1560710443);
                    c.q(false);
                }
                c.q(false);
            } else {
                c.b0(-1560684651);
                c.q(false);
            }
            if (this.showReply) {
                c.b0(-881627293);

                final ActionCallback3 onReplyI = this.onReply;
                // Retry messages keep the default label from the top; all others get the
                // alternative one.
                if (!isRetry) {
                    str = "جوابِ دیگر";
                }

                ChatScreenKt.LabeledSection(IconSet.h, str, onReplyI, c, 0);
            } else {
                c.b0(-1560559659);
            }
            c.q(false);

            // Report appears only when the text clears the same g0 check as the copy entry and a
            // report handler is present.
            if (!StringChecksKt.g0(text) && onReport != null) {
                c.b0(-881619110);
                final ActionCallback3 onReportI = onReport;

                ChatScreenKt.LabeledSection(IconSet.L, "گزارش", onReportI, c, 48);
            } else {
                c.b0(-1560345387);
            }
            c.q(false);
        } else {
            c.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
