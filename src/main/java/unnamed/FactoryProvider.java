/*
 * Factory action that builds one object chosen by the kind fixed at construction. Most kinds
 * create a Compose mutable state seeded with a fixed starting value. Others make stores, maps,
 * counters, a lock, a configuration from defaults, a call factory with a limit and a timeout, or
 * an unmodifiable list gathered through an iterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

public final class FactoryProvider implements ActionCallback3 {
    public final int kind;

    public FactoryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0 to 28 fall to the default branch and yield Dp(0).
        switch (this.kind) {
            case 0:
                return new Store2();
            case 1:
                return new CacheMap(new LinkedHashMap());
            case 2:
                // Reading this static field initializes its holder class if that has not happened
                // yet; the case then returns null, as case 5 does.
                ProviderRegistry registry = Providers.registry;
                return null;
            case 3:
                return new Counter2(0);
            case 4:
                return new LayoutStateHolder(1L);
            case 5:
                LocalKey resourcesLocal = Signals.resourcesLocal;
                return null;
            case 6:
                return new Lock();
            case 7: {
                Iterator it;
                // Any throwable raised while building the iterator is rethrown as
                // ServiceConfigurationError, keeping its message and using it as the cause.
                try {
                    it = Arrays.asList(new Loader[]{new Loader()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator is wrapped as a sequence, collected into a list and returned as an
                // unmodifiable list; here it holds the one new Loader.
                return ComposeVoiceUiHelpers.toUnmodifiableList(SequenceUtils.collectToList(SequenceUtils.iteratorAsSequence(it)));
            }
            case 8: {
                Iterator it;
                try {
                    it = Arrays.asList(new Handler2[0]).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // Follows the same path as case 7 but over an empty array, so there are no
                // elements to collect.
                return ComposeVoiceUiHelpers.toUnmodifiableList(SequenceUtils.collectToList(SequenceUtils.iteratorAsSequence(it)));
            }
            case 9:
                // Five Defaults3 fields are passed in this order.
                return new Config2(Defaults3.first, Defaults3.second, Defaults3.third, Defaults3.fourth, Defaults3.fifth);
            case 10:
                ClientBuilder builder = new ClientBuilder();
                // Sets the builder's limit to 15 and its timeout to 60 seconds before the factory
                // is made from it.
                builder.setLimit(15L);
                builder.setTimeout(60L, TimeUnit.SECONDS);
                return new CallFactory(builder);
            // Kinds 11 to 28 seed their states with null, "", "srt", "translation", 0L, false or
            // true; only 15 builds Counter(1) instead.
            case 11:
                return ComposerHelpers.mutableStateOf(null);
            case 12:
                return ComposerHelpers.mutableStateOf(null);
            case 13:
                return ComposerHelpers.mutableStateOf(null);
            case 14:
                return ComposerHelpers.mutableStateOf("");
            case 15:
                return new Counter(1);
            case 16:
                return ComposerHelpers.mutableStateOf(null);
            case 17:
                return ComposerHelpers.mutableStateOf(null);
            case 18:
                return ComposerHelpers.mutableStateOf(null);
            case 19:
                return ComposerHelpers.mutableStateOf(0L);
            case 20:
                return ComposerHelpers.mutableStateOf("");
            case 21:
                return ComposerHelpers.mutableStateOf("srt");
            case 22:
                return ComposerHelpers.mutableStateOf(Boolean.FALSE);
            case 23:
                return ComposerHelpers.mutableStateOf("translation");
            case 24:
                return ComposerHelpers.mutableStateOf("");
            case 25:
                return ComposerHelpers.mutableStateOf("");
            case 26:
                return ComposerHelpers.mutableStateOf(null);
            case 27:
                return ComposerHelpers.mutableStateOf(Boolean.TRUE);
            case 28:
                return ComposerHelpers.mutableStateOf("");
            default:
                return new Dp(0.0f);
        }
    }
}
