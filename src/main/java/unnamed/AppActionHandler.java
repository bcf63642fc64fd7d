/*
 * Runs one of several user-triggered asynchronous actions as a zero-argument callback, chosen by
 * the integer tag that each constructor fixes. The constructors all fill the same generic fields
 * (source, subject, extra and three state holders), but each puts a different kind of object in
 * them. invoke casts the fields back to the types of the constructor that matches the tag, so tag
 * and field layout must agree. Most branches launch a coroutine in the stored scope and pass it
 * the API client, the subject and the state holders, which the coroutine then updates. Several
 * branches first write to state synchronously, such as clearing a value or raising a busy flag, so
 * the UI changes before the background work starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.UUID;
import androidx.compose.runtime.MutableState;

public final class AppActionHandler implements Function0 {
    /**
     * Selects the branch in invoke. The typed constructors fix it at 0 to 5, 7 or 8. The general
     * constructor takes any value, and any value outside 0 to 8 falls to the default branch.
     */
    public final int classId;
    public final CoroutineScope scope;
    /**
     * Typed as Object because its meaning depends on classId: a history list, a callback, an
     * attachment, a state holder, a context, a character item or a string.
     */
    public final Object subject;
    /**
     * An ApiClient for every tag except 8, where it holds the Context used to open files and start
     * activities.
     */
    public final Object source;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * A per-tag helper object: a Counter, a state holder, a Context, an AssistantState, a Style, a
     * ListItem or a LatestRelease, depending on classId.
     */
    public final Object extra;

    /**
     * Layout for tag 0: the history and the counter are handed to the style-history coroutine
     * together with all three states.
     */
    public AppActionHandler(ApiClient source, CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, Counter extra, StyleHistory subject) {
        classId = 0;
        this.scope = scope;
        this.source = source;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = extra;
        this.thirdState = thirdState;
    }

    /**
     * Layout for tag 5: subject is a callback passed into the sign-in coroutine, and extra is a
     * fourth state holder.
     */
    public AppActionHandler(ApiClient source, Function1 subject, MutableState firstState, CoroutineScope scope, MutableState secondState, MutableState thirdState, MutableState extra) {
        classId = 5;
        this.source = source;
        this.subject = subject;
        this.firstState = firstState;
        this.scope = scope;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * Layout for tag 2: the attachment is the subject, and the Context in extra reaches the
     * coroutine.
     */
    public AppActionHandler(CoroutineScope scope, ApiClient source, Attachment subject, MutableState firstState, MutableState secondState, MutableState thirdState, Context extra) {
        classId = 2;
        this.scope = scope;
        this.source = source;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * General layout with an explicit tag. The casts in invoke fit this layout only for tag 6
     * (extra is a Style) and for the default branch (extra is a ListItem). Any other tag would
     * cast these fields to types they do not hold.
     */
    public AppActionHandler(CoroutineScope scope, MutableState firstState, MutableState secondState, Function1 subject, ApiClient source, Object extra, MutableState thirdState, int classId) {
        this.classId = classId;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.subject = subject;
        this.source = source;
        this.extra = extra;
        this.thirdState = thirdState;
    }

    /**
     * Layout for tag 3: subject is a fourth state holder, and the work is delegated to
     * AnalysisUi.submit rather than launched here.
     */
    public AppActionHandler(CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState subject, ApiClient source, Counter extra) {
        classId = 3;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.subject = subject;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Layout for tag 7: the Context goes in subject, not in source.
     */
    public AppActionHandler(CoroutineScope scope, Context subject, ApiClient source, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState extra) {
        classId = 7;
        this.scope = scope;
        this.subject = subject;
        this.source = source;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * Layout for tag 4: subject is the history the new ask item is appended to, and extra is the
     * AssistantState handed to the polling coroutine.
     */
    public AppActionHandler(StyleHistory subject, MutableState firstState, MutableState secondState, CoroutineScope scope, ApiClient source, AssistantState extra, MutableState thirdState) {
        classId = 4;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.source = source;
        this.extra = extra;
        this.thirdState = thirdState;
    }

    /**
     * Layout for tag 1: extra is a third result state that, like secondState and thirdState, is
     * passed to the coroutine as a StateValue.
     */
    public AppActionHandler(ApiClient source, CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState extra, CharacterItem subject) {
        classId = 1;
        this.scope = scope;
        this.firstState = firstState;
        this.source = source;
        this.subject = subject;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * Layout for tag 8: the Context is in source, the string subject may be null, and the
     * LatestRelease supplies a page address.
     */
    public AppActionHandler(Context source, String subject, CoroutineScope scope, LatestRelease extra, MutableState firstState, MutableState secondState, MutableState thirdState) {
        classId = 8;
        this.source = source;
        this.subject = subject;
        this.scope = scope;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        // Cached because most branches read or write the first state.
        final MutableState first = this.firstState;
        final CoroutineScope coroutineScope = this.scope;
        switch (this.classId) {
            case 0: {
                final ApiClient apiClient = (ApiClient)this.source;
                final StyleHistory styleHistory = (StyleHistory)this.subject;
                final Counter counter = (Counter)this.extra;
                CoroutineBuildersKt.launch(coroutineScope, null, new StyleHistoryCoroutine(apiClient, styleHistory, this.firstState, this.secondState, counter, this.thirdState, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                final ApiClient apiClient2 = (ApiClient)this.source;
                final CharacterItem referenceInfo = (CharacterItem)this.subject;
                final MutableState extraState = (MutableState)this.extra;
                // Cleared before the load starts, so a value left from an earlier run is not shown
                // while the new load is in progress.
                first.setValue(null);
                CoroutineBuildersKt.launch(coroutineScope, null, new PageLoadCoroutine(apiClient2, referenceInfo, (StateValue)this.secondState, (StateValue)this.thirdState, (StateValue)extraState, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                final ApiClient apiClient3 = (ApiClient)this.source;
                final Attachment attachment = (Attachment)this.subject;
                final Context context = (Context)this.extra;
                CoroutineBuildersKt.launch(coroutineScope, null, new SuspendActionCoroutine(apiClient3, attachment, this.firstState, this.secondState, this.thirdState, context, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                final MutableState mutableState2 = (MutableState)this.subject;
                final ApiClient apiClient4 = (ApiClient)this.source;
                final Counter counter2 = (Counter)this.extra;
                // No coroutine is launched here; AnalysisUi.submit receives the scope and all four
                // states and decides how to run the work itself.
                AnalysisUi.submit(this.scope, this.firstState, this.secondState, this.thirdState, mutableState2, apiClient4, counter2);
                return Unit.INSTANCE;
            }
            case 4: {
                final StyleHistory styleHistory2 = (StyleHistory)this.subject;
                final ApiClient apiClient5 = (ApiClient)this.source;
                final AssistantState chatResponse = (AssistantState)this.extra;
                // The input is trimmed before use. For example, "  hi " becomes "hi", and
                // whitespace-only input becomes empty and is ignored.
                final String string = StringUtils.trim((String)first.getValue()).toString();
                if (string.length() == 0) {
                    return Unit.INSTANCE;
                }
                final MutableState second = this.secondState;
                // The second state acts as a busy flag. While it is true, further sends are
                // ignored, so only one request is in flight at a time.
                if ((boolean)second.getValue()) {
                    return Unit.INSTANCE;
                }
                // One random id fills both id slots of the new item, and the same id goes to the
                // polling coroutine so it can match its result to this item.
                final String string2 = UUID.randomUUID().toString();
                styleHistory2.add(new AskItem(string2, string2, string, null, false, 504));
                // The input is cleared and the busy flag raised before launching. The coroutine
                // receives the flag so it can lower it again later.
                first.setValue("");
                second.setValue(Boolean.TRUE);
                CoroutineBuildersKt.launch(coroutineScope, null, new ChatPollingCoroutine(styleHistory2, apiClient5, chatResponse, string2, this.thirdState, second, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                final ApiClient apiClient6 = (ApiClient)this.source;
                final Function1 setupEntry = (Function1)this.subject;
                final MutableState extraState3 = (MutableState)this.extra;
                final GoogleSignInCoroutine signIn = new GoogleSignInCoroutine(apiClient6, setupEntry, first, null);
                // The sign-in coroutine is only built here. SetKt.launchAction runs it using the
                // remaining three states.
                SetKt.launchAction(coroutineScope, this.secondState, this.thirdState, extraState3, signIn);
                return Unit.INSTANCE;
            }
            case 6: {
                final Function1 setupEntry2 = (Function1)this.subject;
                final ApiClient apiClient7 = (ApiClient)this.source;
                final Style subtitleStyle = (Style)this.extra;
                // The flag is set true and the second state cleared to null before launch; the
                // coroutine receives both, along with the third state.
                first.setValue(Boolean.TRUE);
                final MutableState second2 = this.secondState;
                second2.setValue(null);
                CoroutineBuildersKt.launch(coroutineScope, null, new SuspendActionCoroutine(setupEntry2, apiClient7, subtitleStyle, this.thirdState, second2, first, null, 19), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                final Context context2 = (Context)this.subject;
                final ApiClient apiClient8 = (ApiClient)this.source;
                final MutableState mutableState4 = (MutableState)this.extra;
                CoroutineBuildersKt.launch(coroutineScope, null, new ContextActionCoroutine(context2, apiClient8, this.firstState, this.secondState, this.thirdState, mutableState4, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                final Context context3 = (Context)this.source;
                final String supportedMimeType = (String)this.subject;
                final LatestRelease updateInfo = (LatestRelease)this.extra;
                first.setValue(null);
                final MutableState mutableState5 = this.secondState;
                final File file = (File)mutableState5.getValue();
                // A file already stored in the second state is opened directly, without starting a
                // new download.
                if (file != null) {
                    FileOpener.open(context3, file);
                }
                else if (supportedMimeType != null) {
                    // With no stored file but a subject string, a coroutine is launched that
                    // receives the third state, the second state (where a file can be stored) and
                    // the first.
                    CoroutineBuildersKt.launch(coroutineScope, null, new PageLoadCoroutine(context3, supportedMimeType, updateInfo, (StateValue)this.thirdState, (StateValue)mutableState5, (StateValue)first, null), 3);
                }
                else {
                    String url = null;
                    if (updateInfo != null) {
                        url = updateInfo.page;
                    }
                    StringUtils.removeSuffix(StringUtils.removeSuffix("com.example.assistant", ".dev"), ".qa");
                    // With no release page available, the fallback address is a base address with
                    // trailing slashes removed plus a fixed path.
                    if (url == null) {
                        url = StringUtils.trimEnd("https://assistant.example", '/') + "/app";
                    }
                    // A failure to find an activity for the view intent is caught, so the tap does
                    // nothing instead of crashing when no app can open the address.
                    try {
                        context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    }
                    catch (final ActivityNotFoundException ex4) {
                        try {
                            context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        }
                        catch (final ActivityNotFoundException ex3) {}
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Function1 setupEntry3 = (Function1)this.subject;
                final ApiClient apiClient9 = (ApiClient)this.source;
                final ListItem listItem = (ListItem)this.extra;
                first.setValue(Boolean.TRUE);
                final MutableState second3 = this.secondState;
                second3.setValue(null);
                // Same steps as tag 6, but with a ListItem instead of a Style and a different
                // trailing constant for the coroutine.
                CoroutineBuildersKt.launch(coroutineScope, null, new SuspendActionCoroutine(setupEntry3, apiClient9, listItem, this.thirdState, second3, first, null, 22), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
