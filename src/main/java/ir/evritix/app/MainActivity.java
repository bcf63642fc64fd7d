/*
 * Runs all app startup in onCreate and then shows one compose UI. First it moves any leftover
 * crash file into the crash directory and wraps the default uncaught-exception handler. It then
 * loads the saved theme and low-data flag into shared state holders and picks an edge-to-edge
 * strategy by API level. It installs an image loader factory and an auth provider bound to the
 * lazily built view model, and starts a background task for an image shared in by SEND. Finally it
 * publishes launcher shortcuts and turns the "open" extra into a LaunchRoute for the content.
 */
package ir.evritix.app;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import unnamed.ApiClient;
import unnamed.ArrayIterator;
import unnamed.AuthHooks;
import unnamed.BackgroundTask;
import unnamed.CoilKeys;
import unnamed.CollectionUtils2;
import unnamed.ComponentHolder;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ComposerHelpers;
import unnamed.ContentFactory;
import unnamed.CoroutineBuildersKt;
import unnamed.CrashHandler;
import unnamed.CrashReportUploader;
import unnamed.DataSaverState;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeHost;
import unnamed.EdgeToEdgeRunner;
import unnamed.EdgeToEdgeStrategy;
import unnamed.ErrorMapper;
import unnamed.Extras;
import unnamed.FunctionReferenceAdapter;
import unnamed.GoogleAuthApi;
import unnamed.ImageLoaderFactory;
import unnamed.Component;
import unnamed.IntentStreamUtils;
import unnamed.ItemsFetcher;
import unnamed.LaunchRoute;
import unnamed.LayoutDefaults;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.MainScreen;
import unnamed.MediaTypeFactory;
import unnamed.NavTarget;
import unnamed.ResumableLambda;
import unnamed.ShareConfig;
import unnamed.ShortcutEntry;
import unnamed.ShortcutFactory;
import unnamed.StateFlowValue;
import unnamed.StateValue;
import unnamed.StringChecksKt;
import unnamed.StringUtils;
import unnamed.ThemeOption;
import unnamed.ThemePresets;
import unnamed.ValueFactory;
import unnamed.ViewModelInitializer;

public final class MainActivity extends StateFlowValue {

	/**
	 * Passed as the SharedPreferences mode in the theme lookup and as the initializer's second
	 * argument.
	 */
	public static final int ZERO = 0;

	/**
	 * Holds the ApiClient view model, built by the initializer on the first getValue call.
	 */
	public final LazyValue lazyViewModel;

	public MainActivity() {
		ViewModelInitializer initializer = new ViewModelInitializer(this, ZERO);
		lazyViewModel = new LazyValue(initializer);
	}

	/**
	 * The first call creates the view model; onCreate calls this when it installs the auth
	 * provider.
	 */
	public final ApiClient getViewModel() {
		return (ApiClient) lazyViewModel.getValue();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// Crash reports live in files/crashes; a leftover last-crash.txt is moved there.
		Context appContext = getApplicationContext();
		// The result of mkdirs is ignored, so an existing directory is fine and a failure goes
		// unnoticed here.
		File crashDir = new File(appContext.getFilesDir(), "crashes");
		crashDir.mkdirs();
		CrashReportUploader.INSTANCE.setCrashLogDir(crashDir);
		File lastCrash = new File(appContext.getFilesDir(), "last-crash.txt");
		if (!lastCrash.isFile()) {
			lastCrash = null;
		}
		if (lastCrash != null) {
			try {
				// The file's modification time makes the name, e.g. a file last changed at 12345
				// becomes crashes/crash-12345.txt; a failed rename only returns false, and any
				// exception is swallowed so startup goes on.
				lastCrash.renameTo(new File(crashDir, "crash-" + lastCrash.lastModified() + ".txt"));
			} catch (Throwable e) {
			}
		}
		Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		// The previous default handler is passed into CrashHandler rather than dropped.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler));

		CoroutineBuildersKt.launch(LifecycleScopes.getOrCreateAppScope(this), null, new ResumableLambda(this, null, 9), 3);
		// New notices are polled in the background by the job service, scheduled once.
		NoticePoller.pollConfig.schedulePoll(appContext);

		// Restore the saved theme, falling back to the last preset.
		{
			Context context = getApplicationContext();
			// Null when no theme was ever saved; it then matches no preset, because equals(null)
			// is false.
			final String keyThemeForm = context.getSharedPreferences("hn_theme", ZERO).getString("key", null);
			StateValue themeHolder = ThemePresets.themeHolder;
			List themes = ThemePresets.themes;
			Iterator it = themes.iterator();
			Object obj;
			// Linear search: the first preset whose key equals the stored one wins, and obj is
			// null after the last element.
			while (true) {
				if (it.hasNext()) {
					obj = it.next();
					if (!((ThemeOption) obj).key.equals(keyThemeForm)) {
						continue;
					}
					break;
				} else {
					obj = null;
					break;
				}
			}

			ThemeOption themeOfKey = (ThemeOption) obj;
			// Example: a stored key that is no longer in the list selects the last preset.
			themeHolder.setValue(themeOfKey != null ? themeOfKey : (ThemeOption) ListUtils.last(themes));
		}

		{
			Context context = getApplicationContext();
			// Defaults to false when the flag was never written.
			boolean lowData = context.getSharedPreferences("hn_data", 0).getBoolean("low", false);
			DataSaverState.lowData.setValue(lowData);
		}

		ItemsFetcher fetcher = new ItemsFetcher(new ValueFactory(3));
		ItemsFetcher fetcher2 = new ItemsFetcher(new ValueFactory(3));
		View decorView = getWindow().getDecorView();
		// The strategy is cached in a static field, so the SDK check runs once per process; e.g.
		// SDK 33 falls through to EdgeToEdgeApi30.
		EdgeToEdgeStrategy strategy = EdgeToEdge.strategy;
		if (strategy == null) {
			int sdk = Build.VERSION.SDK_INT;
			if (sdk >= 35) {
				strategy = new EdgeToEdgeApi35();
			} else if (sdk >= 30) {
				strategy = new EdgeToEdgeApi30();
			} else if (sdk >= 29) {
				strategy = new EdgeToEdgeApi29();
			} else if (sdk >= 28) {
				strategy = new EdgeToEdgeApi28();
			} else {
				strategy = new EdgeToEdgeStrategy();
			}
			EdgeToEdge.strategy = strategy;
		}

		EdgeToEdgeStrategy strategy2 = strategy;

		EdgeToEdgeRunner edgeToEdgeRunner = new EdgeToEdgeRunner(strategy2, fetcher, fetcher2, this, decorView);
		ViewGroup group = (ViewGroup) decorView;

		// Adds a hidden host view once; a child tagged with a strategy means it is already there.
		int i = 0;
		// Example: with two untagged children the loop reaches i == 2, adds the host at the end
		// and stops; the tag set on that host makes a later onCreate stop at it instead of adding
		// another one.
		while (true) {
			if (i >= group.getChildCount()) {
				Context context = group.getContext();
				View host = new EdgeToEdgeHost(edgeToEdgeRunner, context);
				host.setTag(strategy2);
				// 8 is View.GONE, so the host takes no layout space and, with willNotDraw, draws
				// nothing.
				host.setVisibility(8);
				host.setWillNotDraw(true);
				group.addView(host);
				break;
			}
			int next = i + 1;
			View child = group.getChildAt(i);
			if (child == null) {
				throw new IndexOutOfBoundsException();
			}
			if (child.getTag() instanceof EdgeToEdgeStrategy) {
				break;
			}
			i = next;
		}

		// Runs after the host view is in place, and before the strategy is applied to the window.
		edgeToEdgeRunner.run();

		{
			Window window = getWindow();
			strategy2.apply(window);
		}

		ImageLoaderFactory imageLoaderFactory = new ImageLoaderFactory(this);
		AtomicReference reference = ComponentHolder.instance;
		Object state = reference.get();
		if (state instanceof Component) {
			Component imageLoaderSingleton = (Component) state;
			Extras extras = imageLoaderSingleton.loader.components.extras;
			// Reached when a component is already in the holder; the warning is logged only if its
			// extras hold a loader key.
			if (extras.data.get(CoilKeys.loaderKey) != null) {
				// Only the install is skipped: the activity goes on (a second start in the same process).
				Logger2.warn("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).");
			}
		} else {
			// Installs the factory unless another thread replaced the holder first.
			while (!reference.compareAndSet(state, imageLoaderFactory) && reference.get() == state) {
			}
		}

		// Routes auth lookups, String to String, through ApiClient.authFor on this activity's view
		// model; since the field is static, the activity created last wins.
		AuthHooks.authProvider = new FunctionReferenceAdapter(1, getViewModel(), ApiClient.class, "authFor", "authFor(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 3);

		// An image shared to the app opens the editor, or the video flow for the video share alias.
		Intent findIntent = getIntent();
		if (findIntent != null && ErrorMapper.objectsEqual(findIntent.getAction(), "android.intent.action.SEND")) {
			final String mimeType = findIntent.getType();
			if (mimeType != null && StringUtils.startsWithOption(mimeType, "image/", false)) {
				ComponentName cn = findIntent.getComponent();
				String clazz = (cn != null) ? cn.getClassName() : null;

				// "edit" stays the default unless the class of the target component ends in a
				// known alias; e.g. a class name ending ".ShareToVideo" gives "video".
				String mode = "edit";
				String modeFromClass;
				if (clazz != null) {
					if (StringUtils.endsWithOption(clazz, ".ShareToVideo", false)) {
						modeFromClass = "video";
					} else if (StringUtils.endsWithOption(clazz, ".ShareToEdit", false)) {
						modeFromClass = "edit";
					} else {
						modeFromClass = null;
					}
				} else {
					modeFromClass = null;
				}
				if (modeFromClass != null) {
					mode = modeFromClass;
				}

				Object stream;
				// On API 34 and up a helper reads the stream; older releases use the untyped
				// getParcelableExtra and discard anything that is not a Uri.
				if (Build.VERSION.SDK_INT >= 34) {
					stream = IntentStreamUtils.getStreamUri(findIntent);
				} else {
					stream = findIntent.getParcelableExtra("android.intent.extra.STREAM");
					if (!Uri.class.isInstance(stream)) {
						stream = null;
					}
				}

				Uri uri = (Uri) stream;
				// Falls back to the first ClipData item when the stream extra gives no Uri.
				if (uri == null) {
					ClipData clipData = findIntent.getClipData();
					if (clipData != null && clipData.getItemCount() > 0) {
						ClipData.Item item = clipData.getItemAt(0);
						uri = item != null ? item.getUri() : null;
					}
				}

				// Without a Uri nothing is launched; the activity still opens, and the SEND action
				// later selects the Studio route.
				if (uri != null) {
					CoroutineBuildersKt.launch(LifecycleScopes.getOrCreateAppScope(this), null, new BackgroundTask(this, uri, mode, null, 24), 3);
				}
			}
		}

		Context shortcutContext = getApplicationContext();
		try {
			// The last argument of each shortcut matches an "open" value handled below; any
			// failure while publishing is swallowed.
			CollectionUtils2.publishShortcuts(shortcutContext, CollectionUtils2.listOf(new ShortcutEntry[]{
					ShortcutFactory.createShortcut(shortcutContext, "make_image", 2131820749, 2131230932, "make:image"),
					ShortcutFactory.createShortcut(shortcutContext, "chat", 2131820747, 2131230930, "chat"),
					ShortcutFactory.createShortcut(shortcutContext, "gallery", 2131820748, 2131230931, "gallery")}));
		} catch (Throwable e) {
		}

		// The "open" extra picks the start destination.
		Intent openIntent = getIntent();
		String openExtra = openIntent != null ? openIntent.getStringExtra("open") : null;
		Intent ticketIntent = getIntent();
		String ticketExtra = ticketIntent != null ? ticketIntent.getStringExtra("ticket") : null;

		NavTarget navTarget;
		if (openExtra != null) {
			if (openExtra.equals("gallery")) {
				navTarget = new NavTarget("Gallery", null, null, null, 30);
			} else if (openExtra.equals("support")) {
				if (ticketExtra != null) {
					// Keeps only IDs of 1 to 64 letters, digits, underscores or hyphens; e.g.
					// "AB-12" passes and "a b" becomes null, but the support target is still
					// built.
					Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,64}");
					if (!pattern.matcher(ticketExtra).matches()) {
						ticketExtra = null;
					}
				} else {
					ticketExtra = null;
				}
				navTarget = new NavTarget("Account", "support", ticketExtra, null, 24);
			} else if (openExtra.equals("account")) {
				navTarget = new NavTarget("Account", null, null, null, 30);
			} else if (openExtra.equals("notices")) {
				navTarget = new NavTarget("Account", "notices", null, null, 28);
			} else if (openExtra.equals("topup")) {
				// The top-up target names no screen, so its route gets a null screen.
				navTarget = new NavTarget(null, null, null, null, 15);
			} else if (openExtra.equals("chat")) {
				navTarget = new NavTarget("Chat", null, null, null, 30);
			} else if (openExtra.equals("studio")) {
				navTarget = new NavTarget("Studio", null, null, null, 30);
			} else if (StringUtils.startsWithOption(openExtra, "make:", false)) {
				// Example: "make:image" yields "image", which is kept only if
				// ShareConfig.allowedTypes contains it; otherwise there is no target and the
				// default route is used.
				String makeType = StringChecksKt.removePrefix(openExtra, "make:");
				if (!ShareConfig.allowedTypes.contains(makeType)) {
					makeType = null;
				}
				if (makeType != null) {
					navTarget = new NavTarget("Studio", null, null, makeType, 22);
				} else {
					navTarget = null;
				}
			} else {
				// Unknown "open" values fall back to the default route below.
				navTarget = null;
			}
		} else {
			navTarget = null;
		}

		LaunchRoute route;
		if (navTarget != null) {
			String screenName = navTarget.screen;
			MainScreen screen = null;
			if (screenName != null) {
				// The screen string is matched against enum constant names; e.g. "Gallery" selects
				// MainScreen.Gallery, and no match leaves screen null.
				ArrayIterator entries = new ArrayIterator(0, MainScreen.entries);
				while (entries.hasNext()) {
					Object entry = entries.next();
					if (ErrorMapper.objectsEqual(((MainScreen) entry).name(), screenName)) {
						screen = (MainScreen) entry;
						break;
					}
				}
			}
			route = new LaunchRoute(screen, navTarget.makeType, navTarget.section, navTarget.ticketId, navTarget.flag, 461);
		} else {
			Intent intent = getIntent();
			// Without a valid target, a SEND launch opens Studio; any other launch gets the
			// all-default route.
			route = ErrorMapper.objectsEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEND")
					? new LaunchRoute(MainScreen.Studio, null, null, null, false, 2045)
					: new LaunchRoute(null, null, null, null, false, 2047);
		}

		ContentFactory content = new ContentFactory(this, route, 1);
		ComposableContent composable = new ComposableContent(809467255, true, content);

		// Reuses an existing compose host under android.R.id.content, else installs a new one.
		View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
		ComposeHostView existingComposeView = firstChild instanceof ComposeHostView ? (ComposeHostView) firstChild : null;
		if (existingComposeView != null) {
			// The existing host keeps its owners and only gets the new content, for example when
			// the activity is recreated.
			existingComposeView.setParentCompositionContext(null);
			existingComposeView.setContent(composable);
		} else {
			ComposeHostView composeView = new ComposeHostView(this);
			composeView.setParentCompositionContext(null);
			composeView.setContent(composable);
			View view = getWindow().getDecorView();
			// Each owner tag is set on the decor view only when lookup finds none, which gives the
			// compose host a lifecycle, a ViewModelStore and a saved-state owner before
			// setContentView attaches it.
			if (MediaTypeFactory.getLifecycleOwner(view) == null) {
				view.setTag(2131362067, this);
			}

			if (GoogleAuthApi.getViewModelStoreOwner(view) == null) {
				view.setTag(2131362071, this);
			}

			if (ComposerHelpers.getSavedStateRegistryOwner(view) == null) {
				view.setTag(2131362070, this);
			}

			setContentView(composeView, LayoutDefaults.DEFAULT_LAYOUT_PARAMS);
		}
	}
}
