/*
 * Data-binding lookup tables for this app's layouts. A layout resource id is mapped to a case
 * number in layoutIds. getDataBinder switches on that number, checks that the view's tag names the
 * expected layout, and constructs the matching binding class. getLayoutId runs the reverse lookup
 * from tag string to layout resource id, and convertBrIdToString maps binding variable ids to
 * names. The tables must stay in step: each of the 33 layouts appears once in layoutIds, once in
 * the switch and once in InnerLayoutIdLookup, with the tag "layout/<name>_0".
 */
package vn.talrolor.tranhtruyen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AdsBinding;
import app.binding.AnimeHomeBinding;
import app.binding.AnimeReadBinding;
import app.binding.CarouselBindingImpl;
import app.binding.ChapterCardBinding;
import app.binding.ChapterDetailBinding;
import app.binding.ChapterItemBinding;
import app.binding.ChapterItemBinding2;
import app.binding.DetailsBinding;
import app.binding.AboutFragmentBindingImpl;
import app.binding.FabCardBindingImpl;
import app.binding.FrameBinding;
import app.binding.FrameBindingImpl;
import app.binding.HomeFragmentBinding;
import app.binding.HomeItemBinding;
import app.binding.HomeItemBindingImpl;
import app.binding.HomeSliderBinding;
import app.binding.ImageItemBinding;
import app.binding.ItemCardBindingImpl;
import app.binding.ListBinding;
import app.binding.LoadingBinding;
import app.binding.LoadingErrorBindingImpl;
import app.binding.MangaItemBindingImpl;
import app.binding.NotifyFragmentBinding;
import app.binding.OutHomeBinding;
import app.binding.ReadedListBinding;
import app.binding.RecyclerViewBindingImpl;
import app.binding.RetryBinding;
import app.binding.SearchResultBinding;
import app.binding.StatusBinding;
import app.binding.TitleBinding;
import app.binding.TitleItemBinding;
import app.binding.ToolbarBindingImpl;

import kotlin.jvm.internal.Intrinsics;

import vn.manga.comics.manhua.truyen.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers 1 to 33 used by the switch.
     * SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as a layout this
     * mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(33);

    static {
        // Numbers follow the alphabetical order of the layout names. A new layout needs a number
        // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
        layoutIds.put(R.layout.activity_anime_reated, 1);
        layoutIds.put(R.layout.activity_base, 2);
        layoutIds.put(R.layout.activity_details, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_notify, 5);
        layoutIds.put(R.layout.activity_reads_new, 6);
        layoutIds.put(R.layout.activity_splash, 7);
        layoutIds.put(R.layout.fragment_about, 8);
        layoutIds.put(R.layout.fragment_main, 9);
        layoutIds.put(R.layout.fragment_search, 10);
        layoutIds.put(R.layout.item_about, 11);
        layoutIds.put(R.layout.item_ads_banner, 12);
        layoutIds.put(R.layout.item_anime_readed, 13);
        layoutIds.put(R.layout.item_crawler_adapter, 14);
        layoutIds.put(R.layout.item_details_chapter, 15);
        layoutIds.put(R.layout.item_details_header, 16);
        layoutIds.put(R.layout.item_details_title_chapter, 17);
        layoutIds.put(R.layout.item_float_follow_button, 18);
        layoutIds.put(R.layout.item_footer, 19);
        layoutIds.put(R.layout.item_gay_adapter, 20);
        layoutIds.put(R.layout.item_gay_chapter, 21);
        layoutIds.put(R.layout.item_header_slidder, 22);
        layoutIds.put(R.layout.item_home, 23);
        layoutIds.put(R.layout.item_home_header, 24);
        layoutIds.put(R.layout.item_home_newchapter, 25);
        layoutIds.put(R.layout.item_no_ads, 26);
        layoutIds.put(R.layout.item_reads, 27);
        layoutIds.put(R.layout.item_recycleview_anime, 28);
        layoutIds.put(R.layout.item_recycleview_home, 29);
        layoutIds.put(R.layout.item_recycleview_hori, 30);
        layoutIds.put(R.layout.item_search, 31);
        layoutIds.put(R.layout.item_toolbar, 32);
        layoutIds.put(R.layout.item_type, 33);
    }

    /**
     * Lists the androidx base-adapters mapper as a dependency, so it is consulted alongside this
     * one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: layoutId R.layout.fragment_about gives 8 from layoutIds, so case 8 runs, and with
     * the tag "layout/fragment_about_0" it returns an AboutFragmentBindingImpl. An unknown
     * layoutId gives 0, and the method returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = DataBinderMapperImpl.layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // A known layout with no tag is an error rather than null, because the tag is what
            // confirms which layout the view was inflated from.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
                // The tag must match exactly, so a view tagged from another layout throws instead
                // of getting the wrong binding class.
                case 1: {
                    if ("layout/activity_anime_reated_0".equals(tag)) {
                        return new AnimeReadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_anime_reated is invalid. Received: ", tag));
                }
                // activity_base is bound by LoadingBinding, so here the binding class name does
                // not follow the layout name.
                case 2: {
                    if ("layout/activity_base_0".equals(tag)) {
                        return new LoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_base is invalid. Received: ", tag));
                }
                // Example: a view tagged "layout/activity_main_0" but passed with the
                // activity_details id fails this check and throws.
                case 3: {
                    if ("layout/activity_details_0".equals(tag)) {
                        return new DetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_details is invalid. Received: ", tag));
                }
                // activity_main maps to HomeFragmentBinding. Renaming either the layout or the
                // class means updating this case and both lookup tables.
                case 4: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new HomeFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
                }
                // The exception message includes the received tag, which shows which layout the
                // view actually came from.
                case 5: {
                    if ("layout/activity_notify_0".equals(tag)) {
                        return new NotifyFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_notify is invalid. Received: ", tag));
                }
                // This is one of several cases that construct an Impl class directly, as cases 7,
                // 8, 18, 19, 20, 21, 22, 32 and 33 also do.
                case 6: {
                    if ("layout/activity_reads_new_0".equals(tag)) {
                        return new RecyclerViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_reads_new is invalid. Received: ", tag));
                }
                // activity_splash gets FrameBindingImpl, while item_no_ads in case 26 gets
                // FrameBinding, a different class.
                case 7: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new FrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_splash is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new AboutFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_about is invalid. Received: ", tag));
                }
                // fragment_main maps to HomeSliderBinding, not HomeFragmentBinding, which belongs
                // to activity_main in case 4.
                case 9: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new HomeSliderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_main is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search is invalid. Received: ", tag));
                }
                // item_about uses TitleItemBinding. "itemAbout" in InnerBrLookup is a variable
                // name, not this layout's tag.
                case 11: {
                    if ("layout/item_about_0".equals(tag)) {
                        return new TitleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_about is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/item_ads_banner_0".equals(tag)) {
                        return new AdsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_ads_banner is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/item_anime_readed_0".equals(tag)) {
                        return new ImageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_anime_readed is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/item_crawler_adapter_0".equals(tag)) {
                        return new ChapterCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_crawler_adapter is invalid. Received: ", tag));
                }
                // item_details_chapter maps to StatusBinding and item_details_header in case 16
                // maps to ChapterDetailBinding, so check the case rather than the layout name
                // before renaming.
                case 15: {
                    if ("layout/item_details_chapter_0".equals(tag)) {
                        return new StatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_details_chapter is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/item_details_header_0".equals(tag)) {
                        return new ChapterDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_details_header is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/item_details_title_chapter_0".equals(tag)) {
                        return new TitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_details_title_chapter is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/item_float_follow_button_0".equals(tag)) {
                        return new FabCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_float_follow_button is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/item_footer_0".equals(tag)) {
                        return new LoadingErrorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_footer is invalid. Received: ", tag));
                }
                // Cases 20 and 21 share the item_gay_ prefix but bind different classes,
                // MangaItemBindingImpl and HomeItemBindingImpl.
                case 20: {
                    if ("layout/item_gay_adapter_0".equals(tag)) {
                        return new MangaItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_gay_adapter is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/item_gay_chapter_0".equals(tag)) {
                        return new HomeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_gay_chapter is invalid. Received: ", tag));
                }
                // The layout name item_header_slidder is spelled exactly as the resource is, and
                // the tag string must match that spelling.
                case 22: {
                    if ("layout/item_header_slidder_0".equals(tag)) {
                        return new CarouselBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_header_slidder is invalid. Received: ", tag));
                }
                // item_home maps to HomeItemBinding, a different class from HomeItemBindingImpl in
                // case 21.
                case 23: {
                    if ("layout/item_home_0".equals(tag)) {
                        return new HomeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home is invalid. Received: ", tag));
                }
                case 24: {
                    if ("layout/item_home_header_0".equals(tag)) {
                        return new ReadedListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_header is invalid. Received: ", tag));
                }
                // item_home_newchapter maps to ChapterItemBinding2. ChapterItemBinding itself
                // belongs to item_search in case 31.
                case 25: {
                    if ("layout/item_home_newchapter_0".equals(tag)) {
                        return new ChapterItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_newchapter is invalid. Received: ", tag));
                }
                case 26: {
                    if ("layout/item_no_ads_0".equals(tag)) {
                        return new FrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_no_ads is invalid. Received: ", tag));
                }
                case 27: {
                    if ("layout/item_reads_0".equals(tag)) {
                        return new RetryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_reads is invalid. Received: ", tag));
                }
                // Cases 28 to 30 cover the three item_recycleview_ layouts: anime to
                // AnimeHomeBinding, home to OutHomeBinding and hori to ListBinding.
                case 28: {
                    if ("layout/item_recycleview_anime_0".equals(tag)) {
                        return new AnimeHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_recycleview_anime is invalid. Received: ", tag));
                }
                case 29: {
                    if ("layout/item_recycleview_home_0".equals(tag)) {
                        return new OutHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_recycleview_home is invalid. Received: ", tag));
                }
                case 30: {
                    if ("layout/item_recycleview_hori_0".equals(tag)) {
                        return new ListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_recycleview_hori is invalid. Received: ", tag));
                }
                case 31: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new ChapterItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_search is invalid. Received: ", tag));
                }
                case 32: {
                    if ("layout/item_toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_toolbar is invalid. Received: ", tag));
                }
                // 33 is the highest number in layoutIds, so a new layout would take 34 here and in
                // the static block.
                case 33: {
                    if ("layout/item_type_0".equals(tag)) {
                        return new ItemCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_type is invalid. Received: ", tag));
                }
            }
        }
        // Reached for ids absent from layoutIds, since every listed case either returns or throws.
        return null;
    }

    /**
     * Multi-root variant. It returns null for a null or empty array and for unknown ids. For a
     * known id it only checks that the first view is tagged, throwing if not, and then still
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int id = DataBinderMapperImpl.layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup: "layout/item_home_0" gives R.layout.item_home, and a null or unknown tag
     * gives 0, the same not-found value that layoutIds uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Ids not in InnerBrLookup give null; for example, 3 gives null and 0 gives "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class, so its table is built on the first use of convertBrIdToString rather than when
     * DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "itemAbout");
        }
    }

    /**
     * Same holder pattern for the tag table. Each key is the exact tag that getDataBinder compares
     * for that layout, so an entry here and its switch case must use the same string.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            sKeys.put("layout/activity_anime_reated_0", R.layout.activity_anime_reated);
            sKeys.put("layout/activity_base_0", R.layout.activity_base);
            sKeys.put("layout/activity_details_0", R.layout.activity_details);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_notify_0", R.layout.activity_notify);
            sKeys.put("layout/activity_reads_new_0", R.layout.activity_reads_new);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/item_about_0", R.layout.item_about);
            sKeys.put("layout/item_ads_banner_0", R.layout.item_ads_banner);
            sKeys.put("layout/item_anime_readed_0", R.layout.item_anime_readed);
            sKeys.put("layout/item_crawler_adapter_0", R.layout.item_crawler_adapter);
            sKeys.put("layout/item_details_chapter_0", R.layout.item_details_chapter);
            sKeys.put("layout/item_details_header_0", R.layout.item_details_header);
            sKeys.put("layout/item_details_title_chapter_0", R.layout.item_details_title_chapter);
            sKeys.put("layout/item_float_follow_button_0", R.layout.item_float_follow_button);
            sKeys.put("layout/item_footer_0", R.layout.item_footer);
            sKeys.put("layout/item_gay_adapter_0", R.layout.item_gay_adapter);
            sKeys.put("layout/item_gay_chapter_0", R.layout.item_gay_chapter);
            sKeys.put("layout/item_header_slidder_0", R.layout.item_header_slidder);
            sKeys.put("layout/item_home_0", R.layout.item_home);
            sKeys.put("layout/item_home_header_0", R.layout.item_home_header);
            sKeys.put("layout/item_home_newchapter_0", R.layout.item_home_newchapter);
            sKeys.put("layout/item_no_ads_0", R.layout.item_no_ads);
            sKeys.put("layout/item_reads_0", R.layout.item_reads);
            sKeys.put("layout/item_recycleview_anime_0", R.layout.item_recycleview_anime);
            sKeys.put("layout/item_recycleview_home_0", R.layout.item_recycleview_home);
            sKeys.put("layout/item_recycleview_hori_0", R.layout.item_recycleview_hori);
            sKeys.put("layout/item_search_0", R.layout.item_search);
            sKeys.put("layout/item_toolbar_0", R.layout.item_toolbar);
            sKeys.put("layout/item_type_0", R.layout.item_type);
        }
    }
}
