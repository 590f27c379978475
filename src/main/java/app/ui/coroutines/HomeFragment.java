/*
 * Builds the home screen: a paged three-column grid with a loading footer, an optional horizontal
 * category list, and an auto-playing image carousel above them. NotificationHelper.enabled selects
 * the mode. When set, the category list is shown, its entries are cached in TypeCache, and the
 * grid is fed from dataHome, which the view model's query selects. When clear, the list is hidden
 * and animeItems feeds the grid. Taps on grid items and carousel slides both reach
 * MainActivity.openDetails, while a category tap either changes the query or starts
 * AnimeReatedActivity.
 */
package app.ui.coroutines;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aemerse.slider.ImageCarousel;

import java.util.Calendar;


import java.util.ArrayList;

import app.binding.CarouselFragmentBaseBinding;

import base.AnimeRelatedObserver;
import base.DetailsChapterObserver;
import base.NotificationHelper;

import app.adapter.FooterLoadStateAdapter;
import app.adapter.NewChapterAdapter;
import app.adapter.TypeListAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.anime.ItemAnime;
import app.images.ImageUrls;
import app.anime.ParcelableBase;
import app.anime.TypeAnimeModel;
import app.anime.TypeTextModel;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel;
import vn.manga.comics.manhua.truyen.R;

public final class HomeFragment extends HiltBindingFragment<CarouselFragmentBaseBinding> implements ContentLoader {
    /**
     * Lazy holder for the view model: the first getValue creates HomePageViewModel in this
     * fragment's store, and later calls return that same instance.
     */
    public final kotlin.Lazy viewModelDelegate;

    public static final int DEFAULT_TYPE  = 0;
    /**
     * Assigned at the start of onViewCreated. The null checks further down throw
     * UninitializedPropertyAccessException if it was never set, the way an unassigned late-init
     * property would.
     */
    public TypeListAdapter typeAdapter;
    /**
     * Fallback slide list used when NotificationHelper.enabled is false; it has one entry, so only
     * index 0 is ever shown or clicked.
     */
    public final ArrayList<ItemAnime> reviewList;
    /**
     * Slides shown when NotificationHelper.enabled is true; a carousel position indexes this list
     * directly, so its order must stay the order in which slides are added to the carousel.
     */
    public final ArrayList<ItemAnime> slideAnimeList;


    @Override
    public void onPause() {
        // Stops auto-scrolling while the fragment is not in the foreground, so the carousel does
        // not keep advancing off screen.
        this.binding.carousel.setAutoPlay(false);

        super.onPause();
    }

    @Override
    public void onResume() {
        // Turns auto-play back on after onPause switched it off; onViewCreated also enables it, so
        // a newly created view plays in either case.
        super.onResume();
        this.binding
                .carousel
                .setAutoPlay(true);

    }

    public HomeFragment() {
        // Nothing is created here. The holder resolves its store through ViewModelStoreProvider,
        // which asks FragmentOwnerProvider for this fragment, so the view model is scoped to this
        // fragment's store. The null factory producer leaves the fragment's default factory in
        // use.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomePageViewModel.class),
                new ViewModelStoreProvider(new FragmentOwnerProvider(this)),
                null
        );

        // Each entry stamps the clock reading taken as it is built during construction. Within
        // this class, only the image goes to the carousel, and the whole item is passed to
        // openDetails when its slide is clicked.
        slideAnimeList=  CollectionsKt.arrayListOf(new ItemAnime[]{new ItemAnime(
                "Đảo Hải Tặc",
                "",
                "http://" + ImageUrls.imageHost + "/slider/583x386/slider_1559211185.jpg?r=r8645456",
                "http://truyenqqpro.com/truyen-tranh/dao-hai-tac-128",false, "Chapter 0", Calendar.getInstance().getTimeInMillis(), "Manhua", "-1",
                false, false, true, false, ""),
                new ItemAnime(
                        "Đại Chiến Titan",
                        "",
                        "http://" + ImageUrls.imageHost + "/slider/290x191/slider_1559213484.jpg?r=r8645456",
                        "http://truyenqqpro.com/truyen-tranh/dai-chien-titan-462",
                        false, "Chapter 0", Calendar.getInstance().getTimeInMillis(), "Manhua", "-1",
                        false, false, true, false, ""),
                new ItemAnime(
                        "Kimetsu No Yaiba",
                        "",
                        "http://" + ImageUrls.imageHost + "/slider/290x191/slider_1559213537.jpg?r=r8645456",
                        "http://truyenqqpro.com/truyen-tranh/kimetsu-no-yaiba-2624",
                        false, "Chapter 0", Calendar.getInstance().getTimeInMillis(), "Manhua", "-1",
                        false, false, true, false, ""),
                new ItemAnime(
                        "Fairy Tail 100 Year Quest",
                        "",
                        "http://" + ImageUrls.imageHost + "/slider/290x191/slider_1561609693.jpg?r=r8645456",
                        "http://truyenqqpro.com/truyen-tranh/fairy-tail-100-year-quest-5212",
                        false, "Chapter 0", Calendar.getInstance().getTimeInMillis(), "Manhua", "-1",
                        false, false, true, false, ""),
                new ItemAnime(
                        "Onepunch Man",
                        "",
                        "http://" + ImageUrls.imageHost + "/slider/290x191/slider_1559213335.jpg?r=r8645456",
                        "http://truyenqqpro.com/truyen-tranh/onepunch-man-244",
                        false, "Chapter 0", Calendar.getInstance().getTimeInMillis(), "Manhua", "-1",
                        false, false, true, false, "")

        });
        // Single entry, used as the only carousel slide in fallback mode and opened through
        // openDetails when that slide is clicked.
        this.reviewList = CollectionsKt.arrayListOf(new ItemAnime[]{new ItemAnime(
                "Ông Xã Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi",
                "",
                "https://" + ImageUrls.imageHost + "/ebook/190x247/ong-xa-ket-hon-thu-manh-them-chut-nua-di_1587342888.jpg?gf=hdfgdfg&mobile=2",
                "Ông Xã Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi",
                false, "Chapter 0", Calendar.getInstance().getTimeInMillis(), "Manhua", "-1",
                false, false, true, false, "")
        });

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails with an exception on a null view; the view itself is not used again below.
        Intrinsics.checkNotNullParameter( view ,"view");
        // Created first because both typeAdapter null checks later in this method depend on it;
        // TypeClickAction routes category taps back into this fragment.
        this.typeAdapter = new TypeListAdapter(new TypeClickAction());
        // Paged grid adapter; OpenDetailsAction turns a tapped item into a details screen through
        // the host activity.
        NewChapterAdapter adapter  = new NewChapterAdapter(
                this.requireActivity(),
                new OpenDetailsAction()
        );
        // This listener drives the host's progress indicator from the adapter's load states; see
        // LoadStateObserver for which states show or hide it.
        adapter.addLoadStateListener(new LoadStateObserver(adapter, this));
        CarouselFragmentBaseBinding binding = this.binding;
        binding.topRecycler.setHasFixedSize(true);
        RecyclerView newRv  = binding.topRecycler;
        // Footer row placed after the last grid item; it is handed a function that does nothing
        // when invoked.
        FooterLoadStateAdapter adapterFooter =new FooterLoadStateAdapter(EmptyAction.INSTANCE);

        // Copies only the append state (loading further pages, error or end) into the footer, so
        // the footer reflects the tail of the list, not the first load.
        adapter.addLoadStateListener(states -> { adapterFooter.setLoadState(states.getAppend()); return kotlin.Unit.INSTANCE; });

        // The order is grid items first and footer last, so the footer sits at position
        // adapter.getItemCount() in the combined list, which SpanSizeLookup relies on.
        ConcatAdapter concatAdapter  = new ConcatAdapter(
                adapter,

                adapterFooter
        );


        newRv.setAdapter(concatAdapter);
        // 3-span grid

        GridLayoutManager layoutManager  = new GridLayoutManager(this.getContext(), 3);

        // Without this lookup every cell, the footer included, would take one column. Example:
        // with 10 items, positions 0 to 9 get 1 span each unless the item is an OutRvModel, and
        // position 10, the footer, gets all 3.
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(adapter));
        binding.topRecycler.setLayoutManager(layoutManager);


        // Both modes feed the same grid adapter and differ only in the source: dataHome driven by
        // a query when the flag is set, animeItems when it is not.
        if(NotificationHelper.enabled){
            binding.bottomRecycler.setVisibility(View.VISIBLE);
            RecyclerView bottomRv = binding.bottomRecycler;
            TypeListAdapter typeListAdapter  = this.typeAdapter;
            // Not reachable through this method, since typeAdapter was assigned at its top;
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs.
            if (this.typeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typeAdapter");
                throw null;
            } else {
                bottomRv.setAdapter(typeListAdapter);
                binding.bottomRecycler.setHasFixedSize(true);
                // TypeCache.typeModel is shared class-level state: the category list is built on
                // the first view creation only and reused by later views and later HomeFragment
                // instances in the same process.
                if (TypeCache.typeModel == null) {
                    // The first entry has an empty url, which TypeClickAction treats as a request
                    // to open AnimeReatedActivity instead of a query. The second is the only entry
                    // built with true, and its url matches the starting query set below.
                    ArrayList<TypeAnimeModel> tmp = CollectionsKt.arrayListOf(
                            new TypeAnimeModel[]{new TypeAnimeModel("", false, ""), new TypeAnimeModel("Mới Cập nhật", true, "truyen-moi-cap-nhat/trang-"), new TypeAnimeModel("Top ngày", false, "top-ngay/trang-"), new TypeAnimeModel("Top tuần", false, "top-tuan/trang-"), new TypeAnimeModel("Top tháng", false, "top-thang/trang-"), new TypeAnimeModel("Yêu thích", false, "truyen-yeu-thich/trang-"), new TypeAnimeModel("Truyện mới", false, "truyen-tranh-moi/trang-"), new TypeAnimeModel("Truyện Full", false, "truyen-hoan-thanh/trang-"), new TypeAnimeModel("Con gái", false, "truyen-con-gai/trang-"), new TypeAnimeModel("Con trai", false, "truyen-con-trai/trang-"), new TypeAnimeModel("Đam mỹ", false, "the-loai/dam-my-93/trang-"), new TypeAnimeModel("Action", false, "the-loai/action-26/trang-"), new TypeAnimeModel("Manhua", false, "the-loai/manhua-35/trang-"), new TypeAnimeModel("Detective", false, "the-loai/detective-100/trang-"), new TypeAnimeModel("Historical", false, "the-loai/historical-51/trang-"), new TypeAnimeModel("Manhwa", false, "the-loai/manhwa-49/trang-"), new TypeAnimeModel("Romance", false, "the-loai/romance-36/trang-"), new TypeAnimeModel("Xuyên Không", false, "the-loai/xuyen-khong-88/trang-"), new TypeAnimeModel("Adventure", false, "the-loai/adventure-27/trang-"), new TypeAnimeModel("Drama", false, "the-loai/drama-29/trang-"), new TypeAnimeModel("Sports", false, "the-loai/sports-57/trang-"), new TypeAnimeModel("Sci-fi", false, "the-loai/sci-fi-43/trang-"), new TypeAnimeModel("Chuyển sinh", false, "the-loai/chuyen-sinh-91/trang-"), new TypeAnimeModel("Supernatural", false, "the-loai/supernatural-32/trang-"), new TypeAnimeModel("Đam mỹ", false, "the-loai/dam-my-93/trang-"), new TypeAnimeModel("Cổ đại", false, "the-loai/co-dai-90/trang-"), new TypeAnimeModel("Isekai", false, "the-loai/isekai-85/trang-"), new TypeAnimeModel("Tragedy", false, "the-loai/tragedy-52/trang-"), new TypeAnimeModel("Josei", false, "the-loai/josei-54/trang-"), new TypeAnimeModel("Mystery", false, "the-loai/mystery-39/trang-"), new TypeAnimeModel("Shoujo", false, "the-loai/shoujo-38/trang-"), new TypeAnimeModel("Shoujo Ai", false, "the-loai/shoujo-ai-98/trang-"), new TypeAnimeModel("Fantasy", false, "the-loai/fantasy-30/trang-"), new TypeAnimeModel("One shot", false, "the-loai/one-shot-95/trang-"), new TypeAnimeModel("Ngôn tình", false, "the-loai/ngon-tinh-87/trang-"), new TypeAnimeModel("Shounen", false, "the-loai/shounen-31/trang-"), new TypeAnimeModel("Webtoon", false, "the-loai/webtoon-55/trang-"), new TypeAnimeModel("Psychological", false, "the-loai/psychological-40/trang-"), new TypeAnimeModel("Comedy", false, "the-loai/comedy-28/trang-"), new TypeAnimeModel("Harem", false, "the-loai/harem-47/trang-"), new TypeAnimeModel("Horror", false, "the-loai/horror-44/trang-"), new TypeAnimeModel("Shounen Ai", false, "the-loai/shounen-ai-86/trang-"), new TypeAnimeModel("Gender bender", false, "the-loai/gender-bender-45/trang-"), new TypeAnimeModel("Slice of life", false, "the-loai/slice-of-life-46/trang-"), new TypeAnimeModel("Martial Arts", false, "the-loai/martial-arts-41/trang-"), new TypeAnimeModel("School Life", false, "the-loai/school-life-37/trang-"), new TypeAnimeModel("Comic", false, "the-loai/comic-60/trang-"), new TypeAnimeModel("Truyện màu", false, "the-loai/truyen-mau-92/trang-")}
                    );


                    TypeCache.typeModel = new TypeTextModel(tmp);

                }


                // Reads back through the cache so that a list built by an earlier call is used
                // even when this call skipped building it.
                TypeTextModel cachedModel = TypeCache.typeModel;
                if (cachedModel != null) {

                    ArrayList<TypeAnimeModel> types  = cachedModel.itemAnimes;
                    // If the cached model or its list is null, dataSource is left unassigned and
                    // the category list gets no entries here.
                    if (types != null) {

                        TypeListAdapter currentAdapter = this.typeAdapter;
                        if (currentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("typeAdapter");
                            throw null;
                        }

                        // Assigns the cached list itself rather than a copy, so the adapter and
                        // TypeCache share one ArrayList and a change through either is seen by
                        // both.
                        currentAdapter.dataSource = types;
                    }
                }

                // Bound to the view lifecycle, so the observer is dropped when the view is
                // destroyed and each new view registers a fresh one without piling up duplicates.
                this.getViewModel()
                        .dataHome
                        .observe(
                                this.getViewLifecycleOwner(),
                                new AnimeRelatedObserver(
                                        this,
                                        adapter
                                )
                        );
                (this.getViewModel()).query
                        .setValue("truyen-moi-cap-nhat/trang-");

            }

        }
        else{
            // GONE removes the category list from layout so it takes no space.
            binding.bottomRecycler.setVisibility(View.GONE);
            // Fallback mode has no category list and no query; the grid relies on animeItems
            // alone.
            this.getViewModel()
                    .animeItems
                    .observe(
                            this.getViewLifecycleOwner(),
                            new DetailsChapterObserver(
                                    this,
                                    adapter
                            )
                    );
        }
        // Carousel settings follow. Sizes given in dp or sp are converted to pixels for this
        // view's display density before being applied.
        ImageCarousel caroselView2 = this.binding.carousel;

        caroselView2.setShowTopShadow(true);
        caroselView2.setTopShadowAlpha(0.15f);
        caroselView2.setTopShadowHeight(
                com.aemerse.slider.utils.UtilsKt.dpToPx(32, caroselView2.getContext())
        );
        // The top shadow is lighter and shorter (0.15 alpha, 32 dp) than the bottom one (0.6
        // alpha, 64 dp).
        caroselView2.setShowBottomShadow(true);
        caroselView2.setBottomShadowAlpha(0.6f);
        caroselView2.setBottomShadowHeight(
                com.aemerse.slider.utils.UtilsKt.dpToPx(64, caroselView2.getContext())
        );
        caroselView2.setShowCaption(true);

        caroselView2.setCaptionMargin(com.aemerse.slider.utils.UtilsKt.dpToPx(0, caroselView2.getContext()));
        caroselView2.setCaptionTextSize(
                com.aemerse.slider.utils.UtilsKt.spToPx(14, caroselView2.getContext())
        );


        caroselView2.setShowIndicator(true);

        caroselView2.setIndicatorMargin(com.aemerse.slider.utils.UtilsKt.dpToPx(0, caroselView2.getContext()));
        caroselView2.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        caroselView2.setCarouselBackground(new ColorDrawable(Color.parseColor("#333333")));
        caroselView2.setCarouselPadding(com.aemerse.slider.utils.UtilsKt.dpToPx(0, caroselView2.getContext()));
        caroselView2.setCarouselPaddingStart(com.aemerse.slider.utils.UtilsKt.dpToPx(0, caroselView2.getContext()));
        caroselView2.setCarouselPaddingTop(com.aemerse.slider.utils.UtilsKt.dpToPx(0, caroselView2.getContext()));
        caroselView2.setCarouselPaddingEnd(com.aemerse.slider.utils.UtilsKt.dpToPx(0, caroselView2.getContext()));
        caroselView2.setCarouselPaddingBottom(com.aemerse.slider.utils.UtilsKt.dpToPx(0, caroselView2.getContext()));
        caroselView2.setShowNavigationButtons(true);
        // Each navigation button pairs a layout resource with the id of a view inside it, plus a 4
        // dp margin.
        caroselView2.setPreviousButtonLayout(R.layout.previous_button_layout);
        caroselView2.setPreviousButtonId(R.id.btn_previous);
        caroselView2.setPreviousButtonMargin(com.aemerse.slider.utils.UtilsKt.dpToPx(4, caroselView2.getContext()));

        caroselView2.setNextButtonLayout(R.layout.next_button_layout);
        caroselView2.setNextButtonId(R.id.btn_next);
        caroselView2.setNextButtonMargin(com.aemerse.slider.utils.UtilsKt.dpToPx(4, caroselView2.getContext()));

        caroselView2.setCarouselType(com.aemerse.slider.model.CarouselType.BLOCK);
        caroselView2.setCarouselGravity(com.aemerse.slider.model.CarouselGravity.CENTER);
        caroselView2.setScaleOnScroll(false);
        caroselView2.setScalingFactor(0.15f);
        caroselView2.setAutoWidthFixing(true);
        // With infinite mode, auto-play advances every 3000 ms and wraps from the last slide to
        // the first; touches do not stop it, but onPause does.
        caroselView2.setAutoPlay(true);
        caroselView2.setAutoPlayDelay(3000);
        caroselView2.setInfiniteCarousel(true);
        caroselView2.setTouchToPause(false);
        caroselView2.setCarouselBackground(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(caroselView2.getContext(), R.drawable.border_bt_primary)
        );
        // Only onClick acts; the other callbacks either return null, only check their argument, or
        // are empty.
        caroselView2.setCarouselListener(
                new com.aemerse.slider.listener.CarouselListener() {
                    @Override
                    public androidx.viewbinding.ViewBinding onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                        return null;
                    }

                    @Override
                    public void onBindViewHolder(androidx.viewbinding.ViewBinding itemBinding, com.aemerse.slider.model.CarouselItem item, int position) {
                        Intrinsics.checkNotNullParameter(itemBinding, "binding");
                    }

                    @Override
                    public void onClick(int position, com.aemerse.slider.model.CarouselItem item) {

                        // Must test the same flag as the block below that fills the carousel, so
                        // that position indexes the list the slides came from. With the flag set,
                        // position 3 is the fourth of the five slideAnimeList entries; otherwise
                        // only position 0 exists and maps to the single reviewList entry.
                        boolean enabled = NotificationHelper.enabled;
                        ItemAnime vNoti2;
                        if (enabled) {
                            vNoti2  = slideAnimeList.get(position);
                        } else {
                            vNoti2 = reviewList.get(position);
                        }
                        // getActivity returns null once the fragment is detached, and instanceof
                        // is false for null, so a late click is ignored, as it is under any host
                        // that is not MainActivity.
                        FragmentActivity currentActivity = HomeFragment.this.getActivity();
                        if (currentActivity instanceof MainActivity) {
                            ((MainActivity) currentActivity).openDetails(vNoti2);
                        }
                    }

                    @Override
                    public void onLongClick(int position, com.aemerse.slider.model.CarouselItem item) {}
                }
        );

        // Slides are added in list order, so carousel position i corresponds to entry i of the
        // chosen list, which is what onClick relies on.
        boolean enabled = NotificationHelper.enabled;
        // findViewById also matches the view itself when its own id is the one asked for, so this
        // may be caroselView2 or a descendant with that id.
        ImageCarousel carouselView = (ImageCarousel) caroselView2.findViewById(R.id.carouselTest);
        ArrayList<com.aemerse.slider.model.CarouselItem> carouselItems;
        if (enabled) {
            carouselItems = new ArrayList<>();
            for (ItemAnime slide : slideAnimeList) {
                // Only the image URL is passed into each carousel item.
                carouselItems.add(new com.aemerse.slider.model.CarouselItem(slide.getImg()));
            }
        } else {
            carouselItems = new ArrayList<>();
            // Just the first review entry, so the fallback carousel shows exactly one slide.
            carouselItems.add(new com.aemerse.slider.model.CarouselItem(reviewList.get(0).getImg()));
        }
        carouselView.setData(carouselItems);

    }
            /**
             * The first call creates the view model by reading the fragment's view model store, so
             * it must not run before the fragment is attached to its host.
             */
            public final HomePageViewModel getViewModel () {
            return  (HomePageViewModel) this.viewModelDelegate.getValue();
                }

            @Override
            public void loadData() {
            }

            @Override
            public int getLayoutId () {
            return R.layout.fragment_main;
                }

            /**
             * Handles a tapped grid item, passed in as Object. Null values and anything that is
             * not an ItemAnime are ignored, and details open only when the host is MainActivity.
             * It returns Unit as a Kotlin function object must.
             */
            private final class OpenDetailsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                OpenDetailsAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    // Throws ClassCastException if the adapter passes a non-null value that is not
                    // a ParcelableBase.
                    ParcelableBase itemModel = (ParcelableBase) p1;
                    if (itemModel != null) {
                        if (itemModel instanceof ItemAnime) {
                            FragmentActivity host  = HomeFragment.this.getActivity();
                            if (host instanceof MainActivity) {
                                ((MainActivity) host).openDetails((ItemAnime) itemModel);
                            }

                        }

                    }

                    return kotlin.Unit.INSTANCE;
                }
            }

            /**
             * Handles a tapped category: an empty url opens a separate screen, while any other url
             * becomes the view model's new query.
             */
            private final class TypeClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                TypeClickAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    TypeAnimeModel it = (TypeAnimeModel) p1;
                    if (it != null) {
                        String url  = it.url;
                        if (url != null) {
                            HomeFragment fragment = HomeFragment.this;
                            // Throws if the view binding is already cleared, so a tap arriving
                            // after the view is gone fails here instead of acting on a dead
                            // screen.
                            Intrinsics.checkNotNull(fragment.binding);
                            // Only the first cached category has an empty url, so only that entry
                            // launches AnimeReatedActivity; a null url skips both branches.
                            if (url.length() == 0) {
                                Intent intent = new Intent(
                                        fragment.getActivity() ,
                                        AnimeReatedActivity.class
                                );
                                intent.putExtra("javaClass", 1);
                                fragment.startActivity(intent);
                            } else {
                                // Any other url replaces the query; in enabled mode the grid shows
                                // dataHome, which onViewCreated observes, so the category choice
                                // reaches the grid through the view model.
                                fragment.getViewModel()
                                        .query.setValue(url);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
