/*
 * Packs several UI callbacks into one class. Each constructor fixes a case index, and invoke()
 * switches on it to reinterpret the shared untyped fields and the incoming argument. Cases 0 to 3
 * react to a picked URI, a chosen image, a submit, or entered text by resetting state or launching
 * coroutine work. Cases 4 and 6 register observers for a disposable effect and return an object
 * holding them, while case 5 fills a lazy list. Which object sits in which field depends on the
 * constructor, so a field is read only through the matching case.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import unnamed.profile.VerificationFlow;
import unnamed.genjutsu.TaskCoroutine;
import unnamed.input.ViewState;
import unnamed.list.ContentHolder;

public final class MediaActionContinuation implements Callback {

    /**
     * Selects the branch of invoke() and never changes after construction. 6, or any value above
     * 5, takes the default branch.
     */
    public final int caseIndex;

    public final Object scope;

    public final Object payload;

    public final Object client;

    public final Object input;

    public final MutableState selectedMedia;

    public final MutableState errorState;

    /**
     * In case 2 this field holds a Counter rather than a loading flag, and invoke() casts it back.
     */
    public final MutableState loadingState;

    public MediaActionContinuation(ApiClient apiClient, MutableState selectedMedia, CoroutineScope coroutineScope, MutableState errorState, MutableState payload, MutableState input, MutableState loadingState) {
        this.caseIndex = 1;
        this.scope = coroutineScope;
        this.selectedMedia = selectedMedia;
        this.errorState = errorState;
        this.payload = payload;
        this.input = input;
        this.loadingState = loadingState;
        this.client = apiClient;
    }

    /**
     * Case 2 stores the Counter in loadingState, because there is no field of that type.
     */
    public MediaActionContinuation(CoroutineScope coroutineScope, MutableState selectedMedia, MutableState errorState, MutableState payload, MutableState input, ApiClient apiClient, Counter counter) {
        this.caseIndex = 2;
        this.scope = coroutineScope;
        this.selectedMedia = selectedMedia;
        this.errorState = errorState;
        this.payload = payload;
        this.input = input;
        this.client = apiClient;
        this.loadingState = counter;
    }

    public MediaActionContinuation(ApiClient apiClient, Callback callback, MutableState selectedMedia, CoroutineScope coroutineScope, MutableState errorState, MutableState input, MutableState loadingState) {
        this.caseIndex = 3;
        this.client = apiClient;
        this.payload = callback;
        this.selectedMedia = selectedMedia;
        this.scope = coroutineScope;
        this.errorState = errorState;
        this.input = input;
        this.loadingState = loadingState;
    }

    /**
     * Case 0 keeps the HomeConfig in payload and the Android Context in input.
     */
    public MediaActionContinuation(CoroutineScope scopeHolder, HomeConfig homeConfig, ApiClient apiClient, Context context, StateValue selectedMedia, StateValue loadingState, StateValue errorState) {
        this.caseIndex = 0;
        this.scope = scopeHolder;
        this.payload = homeConfig;
        this.client = apiClient;
        this.input = context;
        this.selectedMedia = selectedMedia;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    /**
     * Case 6 keeps the dispatcher in scope, the retry policy in payload, the counter in client and
     * the cache config in input.
     */
    public MediaActionContinuation(Dispatcher3 dispatcher, MutableState selectedMedia, RetryPolicy retryPolicy, MutableState errorState, Counter counter, CacheConfig response, MutableState loadingState) {
        this.caseIndex = 6;
        this.scope = dispatcher;
        this.selectedMedia = selectedMedia;
        this.payload = retryPolicy;
        this.errorState = errorState;
        this.client = counter;
        this.input = response;
        this.loadingState = loadingState;
    }

    /**
     * Takes the case index directly. This is the only constructor that can build cases 4 and 5, so
     * callers must place each object where that case casts it.
     */
    public MediaActionContinuation(Object scope, Object payload, Object client, MutableState selectedMedia, MutableState errorState, MutableState input, MutableState loadingState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.payload = payload;
        this.client = client;
        this.selectedMedia = selectedMedia;
        this.errorState = errorState;
        this.input = input;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                HomeConfig homeConfig = (HomeConfig) this.payload;
                ApiClient apiClient = (ApiClient) this.client;
                Context context = (Context) this.input;
                StateValue stateValue = (StateValue) this.loadingState;
                Uri uri = (Uri) argument;
                // A null URI launches nothing. Otherwise the upload coroutine gets the config,
                // client, context, URI and the three states.
                if (uri != null) {
                    CoroutineBuildersKt.launch(coroutineScope, null, new TaskCoroutine(homeConfig, apiClient, context, uri, this.selectedMedia, stateValue, this.errorState, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState payloadState = (MutableState) this.payload;
                MutableState inputState = (MutableState) this.input;
                ApiClient apiClient = (ApiClient) this.client;
                ImageData fileValue = (ImageData) argument;
                // Any new selection, including null, first wipes the error, payload and input
                // flag. This keeps results from a previous image from showing against the new one.
                MutableState selected = this.selectedMedia;
                selected.setValue(fileValue);
                this.errorState.setValue(null);
                payloadState.setValue(null);
                inputState.setValue(Boolean.FALSE);
                // Loading is set to true before the coroutine is launched, and only when there is
                // an image to load.
                if (fileValue != null) {
                    this.loadingState.setValue(Boolean.TRUE);
                    // The MutableState fields are cast to StateValue here, so the states passed in
                    // must be both types.
                    CoroutineBuildersKt.launch(coroutineScope, null, new PageLoadCoroutine(apiClient, fileValue, (StateValue) selected, (StateValue) this.errorState, (StateValue) payloadState, (StateValue) this.loadingState, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState payloadState = (MutableState) this.payload;
                MutableState inputState = (MutableState) this.input;
                ApiClient apiClient = (ApiClient) this.client;
                Counter counter = (Counter) this.loadingState;
                ((ViewState) argument).getClass();
                AnalysisUi.submit(coroutineScope, this.selectedMedia, this.errorState, payloadState, inputState, apiClient, counter);
                return Unit.INSTANCE;
            }
            case 3: {
                ApiClient apiClient = (ApiClient) this.client;
                Callback callback = (Callback) this.payload;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState inputState = (MutableState) this.input;
                String text = (String) argument;
                // Null text fails here with a NullPointerException, before any coroutine starts.
                text.getClass();
                // The error, input and loading states are handed to launchWithStates next to the
                // verification work built from the client, text, callback and selected state.
                SetKt.launchWithStates(coroutineScope, this.errorState, inputState, this.loadingState, new VerificationFlow(apiClient, text, callback, this.selectedMedia, null));
                return Unit.INSTANCE;
            }
            case 4: {
                Dispatcher3 dispatcher = (Dispatcher3) this.scope;
                ExoPlayer exoPlayer = (ExoPlayer) this.payload;
                IconEntry iconEntry = (IconEntry) this.client;
                MutableState inputState = (MutableState) this.input;
                ((DisposableEffectScope) argument).getClass();
                // The player must be a PlayerImpl for the listener cast below. The observer and
                // the binding are both kept in the returned Disposer for the effect's cleanup.
                PlayerCallback playerCallback = new PlayerCallback(exoPlayer, 0);
                PlayerBinding binding = new PlayerBinding(iconEntry, this.selectedMedia, this.errorState, inputState, this.loadingState);
                dispatcher.addObserver(playerCallback);
                ((PlayerImpl) exoPlayer).listeners.add(binding);
                return new Disposer(dispatcher, playerCallback, exoPlayer, binding, 2);
            }
            case 5: {
                MediaSnapshot mediaSnapshot = (MediaSnapshot) this.scope;
                ArrayList list = (ArrayList) this.payload;
                ComposableContent configEntry = (ComposableContent) this.client;
                Counter counter = (Counter) this.input;
                LazyScope builder = (LazyScope) argument;
                ContentHolder holder = new ContentHolder(configEntry, 0);
                // A header item built from the client content is always added first, whatever the
                // snapshot holds.
                LazyScope.addItemDefault(builder, null, new ComposableContent(896240886, true, holder), 3);
                // With no snapshot yet, only an item bound to the error state and the counter
                // follows the header.
                if (mediaSnapshot == null) {
                    ConditionalActionHandler handler = new ConditionalActionHandler(this.errorState, counter, 2);
                    LazyScope.addItemDefault(builder, null, new ComposableContent(-687679250, true, handler), 3);
                } else if (mediaSnapshot.items.isEmpty()) {
                    LazyScope.addItemDefault(builder, null, ListUtils.emptyItemsContent, 3);
                } else {
                    // The group item appears only when there are two or more groups.
                    if (mediaSnapshot.groups.size() > 1) {
                        GroupContent groupContent = new GroupContent(11, mediaSnapshot, this.loadingState);
                        LazyScope.addItemDefault(builder, null, new ComposableContent(1507054994, true, groupContent), 3);
                    }
                    // Each row holds two list entries, so the row count is the chunk count. For
                    // example, 5 entries make chunks of 2, 2 and 1, which gives 3 rows.
                    int size = kotlin.collections.CollectionsKt.chunked(list, 2).size();
                    ListContent listContent = new ListContent(list, this.selectedMedia, 1);
                    LazyScope.addItemsDefault(builder, size, null, new ComposableContent(-1319520768, true, listContent), 6);
                    // An end-of-list item follows the rows only when there were items.
                    LazyScope.addItemDefault(builder, null, ListUtils.listEndContent, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Dispatcher3 dispatcher = (Dispatcher3) this.scope;
                RetryPolicy retryPolicy = (RetryPolicy) this.payload;
                Counter counter = (Counter) this.client;
                CacheConfig response = (CacheConfig) this.input;
                ((DisposableEffectScope) argument).getClass();
                // The retry callback gets the policy, the three states, the counter and the cache
                // config. It is registered on the dispatcher and kept in the returned disposable
                // for the effect's cleanup.
                RetryCallback retryCallback = new RetryCallback(retryPolicy, this.selectedMedia, this.errorState, this.loadingState, counter, response);
                dispatcher.addObserver(retryCallback);
                return new ObserverDisposable(13, dispatcher, retryCallback);
            }
        }
    }

}
