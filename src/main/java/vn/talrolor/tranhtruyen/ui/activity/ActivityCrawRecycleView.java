/*
 * Shows crawled manga items in a RecyclerView and can step through them automatically. onCreate
 * wires up the adapter, whose click opens DetailsActivity for one item, two buttons with
 * CrawlClickListener, and an observer on CrawlerViewModel's results. While autoTimer runs, each
 * 2.5-second tick opens the item at currentIndex with startActivityForResult and sets
 * awaitingResult. onActivityResult clears that flag on an OK result, which lets the next tick move
 * on; awaitingResult is the state the timer and the result callback share.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MangaListAdapter;

import kotlin.Lazy;

import app.anime.ItemAnime;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import base.ActivityLiveDataObserver;
import base.CrawRecycleHiltBase;
import base.CrawlClickListener;

import kotlin.jvm.internal.Intrinsics;

import vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel;
import vn.manga.comics.manhua.truyen.R;

public final class ActivityCrawRecycleView extends CrawRecycleHiltBase {
    public final Lazy viewModel;
    public static final int DEFAULT_INDEX;
    public RecyclerView recyclerView;
    public MangaListAdapter crawlerAdapter;
    /**
     * Set true when the timer launches a details screen and cleared only by an OK result for
     * request 989832. Any other result leaves it true, so later ticks skip launching.
     */
    public boolean awaitingResult;
    /**
     * Index of the next item the timer opens; it starts at 0 and only grows, by one per launch.
     */
    public int currentIndex;

    public ActivityCrawRecycleView() {
        ActivityCrawRecycleView$DefaultFactory factoryProducer = new ActivityCrawRecycleView$DefaultFactory(this);
        // Neither producer runs here. The store and factory are read when viewModel.getValue is
        // first called in onCreate, and later calls return the same CrawlerViewModel.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CrawlerViewModel.class), new ActivityCrawRecycleView$StoreOwner(this), factoryProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_recycle_view);
        View findViewById = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView) findViewById;
        // Taps on a null item are ignored. Otherwise the item goes to DetailsActivity as the
        // "javaClass" extra with no result expected, so manual opens never touch awaitingResult.
        this.crawlerAdapter = new MangaListAdapter(new Function1() {
            @Override
            public Object invoke(Object obj) {
                openDetails((ItemAnime) obj);
                return kotlin.Unit.INSTANCE;
            }

            public final void openDetails(ItemAnime itemAnime) {
                if (itemAnime != null) {
                    ActivityCrawRecycleView activityCrawRecycleView = ActivityCrawRecycleView.this;
                    Intrinsics.checkNotNullParameter(itemAnime, "itemAnime");
                    Intent intent = new Intent(activityCrawRecycleView, DetailsActivity.class);
                    intent.putExtra("javaClass", itemAnime);
                    activityCrawRecycleView.startActivity(intent);
                }
            }
        });
        // The second CrawlClickListener argument tells the two buttons apart: 0 for
        // btAddAutoFirebase and 1 for btAddFirebase.
        Button btAddFirebase = (Button) findViewById(R.id.btAddFirebase);
        ((Button) findViewById(R.id.btAddAutoFirebase)).setOnClickListener(new CrawlClickListener(this, 0));
        btAddFirebase.setOnClickListener(new CrawlClickListener(this, 1));
        getRecyclerView().setHasFixedSize(true);
        RecyclerView recyclerView = getRecyclerView();
        MangaListAdapter mangaListAdapter = this.crawlerAdapter;
        if (mangaListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("crawlerAdapter");
            throw null;
        }
        // After the adapter is attached, the results observer is registered with this activity as
        // owner. It therefore gets updates only while the activity is started and is removed on
        // destroy.
        recyclerView.setAdapter(mangaListAdapter);
        ((CrawlerViewModel) viewModel.getValue()).getResults().observe(this, new ActivityLiveDataObserver(this));

    }

    // Opens the next crawled item every tick, once the previous details screen has returned
    public final CountDownTimer autoTimer = new CountDownTimer(Long.MAX_VALUE, 2500) {
        // A total of Long.MAX_VALUE milliseconds means the countdown in practice never ends.
        // onFinish does nothing, and ticks keep coming every 2500 ms until cancel is called in
        // onDestroy.
        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("==>HomeCrawler", String.valueOf(ActivityCrawRecycleView.this.currentIndex));
            ActivityCrawRecycleView activityCrawRecycleView = ActivityCrawRecycleView.this;
            if (activityCrawRecycleView.currentIndex >= 0) {
                MangaListAdapter mangaListAdapter = activityCrawRecycleView.crawlerAdapter;
                if (mangaListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("crawlerAdapter");
                    throw null;
                }
                if (activityCrawRecycleView.currentIndex < mangaListAdapter.getItemCount()) {
                    ActivityCrawRecycleView activityCrawRecycleView2 = ActivityCrawRecycleView.this;
                    MangaListAdapter mangaListAdapter2 = activityCrawRecycleView2.crawlerAdapter;
                    if (mangaListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("crawlerAdapter");
                        throw null;
                    }
                    Object obj = mangaListAdapter2.items.get(activityCrawRecycleView2.currentIndex);
                    final ActivityCrawRecycleView activityCrawRecycleView3 = ActivityCrawRecycleView.this;
                    final ItemAnime itemAnime = (ItemAnime) obj;
                    if (!activityCrawRecycleView3.awaitingResult) {
                        int i = activityCrawRecycleView3.currentIndex;
                        MangaListAdapter mangaListAdapter3 = activityCrawRecycleView3.crawlerAdapter;
                        if (mangaListAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("crawlerAdapter");
                            throw null;
                        }
                        // On the last item the activity is asked to finish, yet the item is still
                        // launched. For example, with 3 items and currentIndex 2, finish() is
                        // called, currentIndex becomes 3 and item 2 opens; later ticks then stop
                        // at the range check.
                        if (i >= mangaListAdapter3.getItemCount() - 1) {
                            activityCrawRecycleView3.finish();
                        }
                        activityCrawRecycleView3.awaitingResult = true;
                        // The index moves before the launch, so the list scrolls to the row after
                        // the one being opened: opening item 0 scrolls to position 1.
                        activityCrawRecycleView3.currentIndex++;
                        activityCrawRecycleView3.getRecyclerView().scrollToPosition(activityCrawRecycleView3.currentIndex);
                        Intrinsics.checkNotNullExpressionValue(itemAnime, "it");
                        Intrinsics.checkNotNullParameter(itemAnime, "itemAnime");
                        Intent intent = new Intent(activityCrawRecycleView3, DetailsActivity.class);
                        intent.putExtra("javaClass", itemAnime);
                        // This request code must match the one checked in onActivityResult, or
                        // awaitingResult stays set.
                        activityCrawRecycleView3.startActivityForResult(intent, 989832);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancellations and failures leave the flag unchanged.
        if (requestCode == 989832 && resultCode == RESULT_OK) {
            this.awaitingResult = false;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks that would otherwise keep opening details screens from a
        // destroyed activity.
        this.autoTimer.cancel();
        super.onDestroy();
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns the view.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }
}
