/*
 * Shows ItemAbout entries in the rvAbout RecyclerView of the about layout and opens a tapped
 * entry's link in an outside app. onViewCreated builds the AboutAdapter around the link-opening
 * callback. onResume then calls loadData. While the fragment is added and loadStarted is false,
 * loadData shows the hosting BaseActivity's progress indicator (when the host is one) and hands
 * this fragment to an AboutLinksLoader on a new thread.
 */
package app.ui.coroutines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AboutAdapter;
import app.anime.ItemAbout;
import app.binding.DetailsBaseBinding2;
import kotlin.Unit;
import base.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vn.manga.comics.manhua.truyen.R;

public final class AboutFragment extends BindingFragment< DetailsBaseBinding2 > implements ContentLoader {

    /**
     * Always 0, set once in the static initializer.
     */
    public static final int initialValue;

    static {
        initialValue = 0;
    }

    public AboutAdapter aboutAdapter;

    /**
     * While this is true, loadData does nothing; it starts out false.
     */
    public boolean loadStarted;


    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle y = getArguments();
        if( y != null){

            String  mParam1 = y.getString("param1");
            String mParam2 = y.getString("param2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so loadStarted is what keeps loadData
        // from starting a new load each time.
        if (isAdded()) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Opens the clicked item's link in a browser, adding "http://" when no scheme is given
        class NavigatorOpenHrefFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ItemAbout it = (ItemAbout) o;
                Intrinsics.checkNotNullParameter(it, "it");

                Fragment fragment = AboutFragment.this;
                String link = it.getHref();
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                Intrinsics.checkNotNullParameter(link, "url");

                Uri uri = Uri.parse(!StringsKt.startsWith(link, "http://", false) && !StringsKt.startsWith(link, "https://", false) ? Intrinsics.stringPlus("http://", link) : link);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(urlFormat)");

                Intent action = new Intent(Intent.ACTION_VIEW, uri);
                if (fragment.getContext() != null) {
                    Context requireContext = fragment.getContext();
                    Intrinsics.checkNotNull(requireContext);
                    // The intent starts only when an installed activity can handle it, so a link
                    // with no viewer is ignored instead of throwing.
                    if (action.resolveActivity(requireContext.getPackageManager()) != null)
                        fragment.startActivity(action);
                }

                return Unit.INSTANCE;
            }
            NavigatorOpenHrefFunction(){
                // Arity 1 for Kotlin's Lambda base, matching Function1.
                super(1);

            }

        }
        this.aboutAdapter = new AboutAdapter( new NavigatorOpenHrefFunction() );

        View root = getView();
        RecyclerView rvAbout = (RecyclerView ) (root == null ? null : root.findViewById( R.id.rvAbout));
        rvAbout.setAdapter(this.aboutAdapter);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        rvAbout.setHasFixedSize(true);
    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_about;
    }

    /*
     * Shows the activity's progress indicator and starts loading on a background thread.
     */
    @Override
    public void loadData() {
        if (!this.loadStarted && isAdded()) {
            FragmentActivity activity = getActivity();
            BaseActivity baseActivity = null;
            if( activity instanceof  BaseActivity ){
                baseActivity = (BaseActivity) activity;
            }
            if( baseActivity != null){
                baseActivity.showProgress();
            }
            // The loader receives this fragment and runs off the main thread.
            new Thread(new AboutLinksLoader(this)).start();
        }
    }

}
