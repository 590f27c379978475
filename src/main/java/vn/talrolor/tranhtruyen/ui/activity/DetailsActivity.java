/*
 * Shows one title's details screen. It reads the item passed in the launching intent, fills the
 * header and chapter list, and drives loading through DetailsPageViewModel by setting its page
 * selection and query state and observing its follow status and chapter results. Picking a chapter
 * records it in selectedChapter and runs a DetailsRefreshTask, either at once or through the
 * callback of an interstitial ad that is shown first. openReader hands the selected chapter to
 * ReadsNewActivity through the result launcher and then clears the selection. Back navigation
 * after opening from a notification rebuilds a parent task stack instead of simply closing, and
 * some content types raise a dialog that cannot be cancelled.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.work.NetworkType;

import com.bumptech.glide.Glide;

import app.adapter.ChapterListAdapter;
import com.google.android.gms.ads.AdRequest;
import app.ads.AppContextHolder;
import app.ads.InterstitialLoadCallback;
import app.ads.InterstitialRetryCallback;
import app.anime.Chapter;
import app.anime.ItemAnime;
import app.anime.ReadNewsModel;
import base.DetailsChapterObserver;
import base.DetailsClickHandler;
import base.DetailsHiltBase;
import base.DetailsObserver;
import base.DialogClickHandler;
import base.NotificationHelper;
import app.binding.DetailsBaseBinding;
import callbacks.OpenReaderCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.viewmodel.coroutines.DetailsCurrentChapterCoroutine;
import androidx.work.WorkManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.core.app.NavUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import app.bootstrap.TextUtilsKt;
import androidx.work.Constraints;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;
import vn.manga.comics.manhua.truyen.R;

public final class DetailsActivity extends DetailsHiltBase {
    /**
     * Mode index 0, passed to both DetailsClickHandler and DetailsObserver; the other modes are
     * given as plain literals.
     */
    public static final int defaultIndex = 0;

    /**
     * WorkManager is resolved on first access only, using the application context rather than the
     * activity.
     */
    public final Lazy workManager = LazyKt.lazy(new WorkManagerProvider());

    /**
     * Read from the intent extra "isNorifyChapter" (key spelled as it stands), defaulting to
     * false; it switches onBackPressed to the parent-stack path.
     */
    public boolean fromNotifyChapter;
    /**
     * Set by ChapterSelectHandler and consumed by openReader; null means no chapter is waiting, so
     * openReader does nothing.
     */
    public Chapter selectedChapter = null;
    /**
     * Resolved on first getValue from this activity's ViewModelStore with its default factory, so
     * the same DetailsPageViewModel is returned for the life of that store.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DetailsPageViewModel.class), new StoreProvider(this), new DefaultFactoryProvider(this));

    /**
     * Holds the item being shown, assigned in initViews, and is passed whole to updateReadNews
     * whenever a chapter is picked.
     */
    public ReadNewsModel uiState = new ReadNewsModel(null, new ArrayList<>(), null, null, 12);
    /**
     * Compared against the adapter's item count in onActivityResult to decide whether to finish.
     */
    public int chapterCount = 0;
    /**
     * Cleared when an OK result with the expected request code arrives.
     */
    public boolean resultPending = false;

    /**
     * Assigned in initViews; reading it through getAdapter before then throws.
     */
    public ChapterListAdapter adapter;
    /**
     * Cancelled in onDestroy when set.
     */
    public CountDownTimer timer;

    /**
     * Registered while the field initializes, which is during construction, before the activity is
     * started, as the result API requires; results go to OpenReaderCallback.
     */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), new OpenReaderCallback(this));

    /**
     * Static and given the activity explicitly, so it can be called with any DetailsActivity
     * instance.
     */
    public static final void openReader(final DetailsActivity a) {
        Chapter chapter = a.selectedChapter;
        if (chapter != null) {
            ItemAnime itemAnime = a.uiState.itemAnime;
            String s;
            // When either the item or its title is null, the chapter gets an empty title, so
            // setTitleAnnime never receives null.
            if (itemAnime == null || (s = itemAnime.getTitle()) == null) {
                s = "";
            }
            chapter.setTitleAnnime(s);
            Intent intent = new Intent(a, ReadsNewActivity.class);
            // Uses the same "javaClass" key under which this activity receives its own ItemAnime.
            intent.putExtra("javaClass", chapter);

            a.launcher.launch(intent, null);

            // Cleared after launching so a second call does not open the reader again for the same
            // pick.
            a.selectedChapter = null;
        }
    }

    public final Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // Yêu cầu có mạng
            .setRequiresStorageNotLow(true)                // Yêu cầu bộ nhớ không bị thấp
            .setRequiresBatteryNotLow(true)                // Yêu cầu pin không bị thấp
            .build();

    /**
     * The adapter is assigned before getAdapter is used below, since getAdapter throws while the
     * field is still null.
     */
    @Override
    public void initViews() {
        // Data received from Intent
        ItemAnime itemAnime = getIntent().getParcelableExtra("javaClass");
        // A missing extra is replaced by an empty ItemAnime so the getters below have an object to
        // call; its fields may still be null.
        if (itemAnime == null) {
            itemAnime = new ItemAnime();
        }
        fromNotifyChapter = getIntent().getBooleanExtra("isNorifyChapter",false);
        uiState.itemAnime = itemAnime;

        adapter = new ChapterListAdapter(new ChapterSelectHandler());

        DetailsBaseBinding binding = (DetailsBaseBinding) getBinding();

        ((TextView) findViewById(R.id.titleChapter)).setText(getString(R.string.list_chapter));

        // The same image goes to the toolbar thumbnail and to the backdrop, each falling back to
        // ic_error on load failure.
        Glide.with(this).load(itemAnime.getImg()).error(R.drawable.ic_error).centerCrop().into((AppCompatImageView) findViewById(R.id.item_details_header_toolbar).findViewById(R.id.iv_home_item));
        Glide.with(this).load(itemAnime.getImg()).error(R.drawable.ic_error).centerCrop().into(binding.ivBackdrop);
        binding.detailsHearder.title.setText(itemAnime.getTitle());
        binding.detailsHearder.tvStatus.setShowingLine(3);

        // Tells the RecyclerView that adapter content changes do not alter its own size, so they
        // do not trigger a full layout pass.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(getAdapter());

        ((Button) findViewById(R.id.btPreChapter)).setOnClickListener(new DetailsClickHandler(this, DetailsActivity.defaultIndex));
        ((Button) findViewById(R.id.btNextChapter)).setOnClickListener(new DetailsClickHandler(this, 1));
        // Previous, next and follow controls share DetailsClickHandler and are told apart by the
        // indexes 0, 1 and 2.
        binding.ivFollow.setOnClickListener(new DetailsClickHandler(this, 2));
        // Follow status uses observer mode 0; loadChapters observes with mode 1.
        getViewModel().followStatus.observe(this, new DetailsObserver(this, DetailsActivity.defaultIndex));

        // khởi tạo thông tin chi tiết về anime title,img,...
        ItemAnime item = uiState.itemAnime;
        // uiState.itemAnime was set to a non-null item above, so this branch always runs here.
        if (item != null) {
            getViewModel().pageSelection.setValue(item);
        }

        // Khởi tạo tập hợp chapter
        final Ref.BooleanRef chapters = new Ref.BooleanRef();
        // A fresh BooleanRef, starting false, is handed to the observer as mutable state kept
        // across its callbacks.
        getViewModel().chaptersResult.observe(this, new DetailsChapterObserver(chapters, this));

        // When isFirstLoad is false the query is the item's href; otherwise it is the title after
        // removeSpecialChars, via searchByTitle.
        if (!NotificationHelper.isFirstLoad) {
            getViewModel().getQueryState().setValue(itemAnime.getHref());
        } else {
            searchByTitle();
        }

        // Load Ads
        if (AppContextHolder.canRequest) {
            // With no application context stored yet, no interstitial is requested.
            Context context = AppContextHolder.appContext;
            if (context != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback());
            }
        }

        // Force User 18+
        if (!getSharedPreferences("KEY_USER_DEFAULT_OLD", Context.MODE_PRIVATE).getBoolean("KEY_USER_DEFAULT_OLD", false)) {
            // Runs only while the preference is false or absent, and matches the type ignoring
            // case, so "ecchi" and "ECCHI" both trigger the dialog.
            if (StringsKt.equals(itemAnime.getType(), "Ecchi", true)) {
                final String message = getString(R.string.type_18);

                final DialogClickHandler yesListener = new DialogClickHandler(this, 0);

                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Not cancellable, so the dialog closes only through the yes button (handler mode
                // 0) or the no button (mode 1).
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton(getString(R.string.yes_type_16plus),yesListener);
                builder.setNegativeButton(getString(R.string.no),new DialogClickHandler(this, 1));
                builder.create().show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    /**
     * Each call builds a new LiveData that runs DetailsCurrentChapterCoroutine with the view model
     * and title, and observes it with mode 1; it does nothing when the item or its title is null.
     */
    public final void loadChapters() {
        ItemAnime item = uiState.itemAnime;
        String title;
        if (item != null && (title = item.getTitle()) != null) {
            DetailsPageViewModel model = getViewModel();
            CoroutineLiveDataKt.liveData(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new DetailsCurrentChapterCoroutine(model, title)).observe(this, new DetailsObserver(this,1));
        }
    }

    /**
     * Puts the cleaned title into the query state; a null item, title or cleaned result leaves the
     * query unchanged.
     */
    public final void searchByTitle() {
        ItemAnime item = uiState.itemAnime;
        if (item != null) {
            String str;
            if ((str = item.getTitle()) != null ) {
                if ((str = TextUtilsKt.removeSpecialChars(str)) != null) {
                    getViewModel().getQueryState().setValue(str);
                }
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while the adapter is unset; the following throw
     * null is never reached because that call always throws.
     */
    public final ChapterListAdapter getAdapter() {
        ChapterListAdapter chapterListAdapter = this.adapter;
        if (chapterListAdapter != null) {
            return chapterListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final DetailsPageViewModel getViewModel() {
        return (DetailsPageViewModel) this.viewModel.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: with chapterCount 10, an adapter holding 8 items gives 8 < 9, so the activity
        // finishes with RESULT_OK; holding 9 items, it stays open.
        if (requestCode == 123423 && resultCode == Activity.RESULT_OK) {
            this.resultPending = false;
            if (getAdapter().getItemCount() < this.chapterCount - 1) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only a notification launch takes the custom path, and only when a parent intent is
        // declared; otherwise the default back handling runs.
        if (fromNotifyChapter) {
            Intent a = getParentActivityIntent();
            if (a != null) {
                // shouldUpRecreateTask is true when the parent is not in the current task, so the
                // whole ancestor chain is rebuilt as a new stack.
                if (shouldUpRecreateTask(a)) {
                    ArrayList<Intent> arrayList = new ArrayList<>();
                    ComponentName componentName = a.getComponent();
                    if (componentName == null) {
                        componentName = a.resolveActivity(getPackageManager());
                    }
                    try {
                        if (componentName != null) {
                            int size = arrayList.size();
                            // Walks declared parents upward, inserting each at index size (0 here)
                            // so the oldest ancestor ends first: parents B then C give [C, B], and
                            // after a is added, [C, B, a].
                            while (true) {
                                Intent parentActivityIntent = NavUtils.getParentActivityIntent(this,componentName);
                                if (parentActivityIntent == null) {
                                    break;
                                }
                                arrayList.add(size,parentActivityIntent);
                                componentName = parentActivityIntent.getComponent();
                            }
                        }
                        arrayList.add(a);
                        if (!arrayList.isEmpty()) {
                            Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[arrayList.size()]);
                            // Flags are added to a copy of the first intent, so the intent stored
                            // in the list is left as it was.
                            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
                            ContextCompat.startActivities(this,intentArr,null);
                            return;
                        }
                        // The list always holds at least a at this point, so this throw is not
                        // reached.
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                        // A bad component in the parent metadata is logged and rethrown as
                        // IllegalArgumentException.
                        throw new IllegalArgumentException(e);
                    }
                }
                // When the parent already sits in this task, MainActivity is started with the
                // given flags and this screen finishes.
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(335544320);
                startActivity(intent);
                finish();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Uses the application context, so the WorkManager instance is not bound to this activity.
     */
    final class WorkManagerProvider extends Lambda implements Function0 {
        @Override public Object invoke() {
            return WorkManager.getInstance(getApplicationContext());
        }

        WorkManagerProvider() {
            super(0);
        }
    }

    /**
     * Supplies the default factory to ViewModelLazy; it is called only when the view model is
     * first resolved.
     */
    final class DefaultFactoryProvider extends Lambda implements Function0 {
        final ComponentActivity activity;

        @Override public Object invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }

        DefaultFactoryProvider(ComponentActivity ac) {
            super(0);

            activity = ac;
        }
    }

    /**
     * Supplies the ViewModelStore to ViewModelLazy, which determines which instance is shared.
     */
    final class StoreProvider extends Lambda implements Function0 {
        final ComponentActivity activity;

        @Override public Object invoke() {
            return activity.getViewModelStore();
        }

        StoreProvider(ComponentActivity ac) {
            super(0);

            activity = ac;
        }
    }

    /**
     * A null item is ignored. Otherwise read state is saved before the selection is stored, and
     * the task runs immediately unless ad requests are allowed and an interstitial is loaded, in
     * which case it is given to the ad's callback and the ad is shown.
     */
    final class ChapterSelectHandler extends Lambda implements Function1 {
        @Override public Object invoke(final Object obj) {
            if (obj != null) {
                final DetailsActivity activity = DetailsActivity.this;

                activity.getViewModel().updateReadNews(activity.uiState);

                DetailsActivity.this.selectedChapter = (Chapter) obj;

                // The task holds the activity only weakly, so a task held by the ad callback does
                // not by itself keep the activity reachable.
                WeakReference<DetailsActivity> ref = new WeakReference<>(activity);
                DetailsRefreshTask task = new DetailsRefreshTask(ref);

                if (AppContextHolder.canRequest) {
                    InterstitialAd interstitialAd = AppContextHolder.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new InterstitialRetryCallback(task));
                        // The static field is read again before showing, and the ad is shown only
                        // if it is still set.
                        InterstitialAd interstitialAd2 = AppContextHolder.interstitialAd;
                        if (interstitialAd2 != null) {
                            interstitialAd2.show(activity);
                        }
                    } else {
                        task.invoke();
                    }
                } else {
                    task.invoke();
                }
            }
            return Unit.INSTANCE;
        }

        ChapterSelectHandler() {
            super(1);
        }
    }
}
