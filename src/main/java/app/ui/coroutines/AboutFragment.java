package app.ui.coroutines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.c1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AboutAdapter;
import app.anime.ItemAbout;
import app.binding.DetailsBaseBinding2;
import ea.Unit;
import base.BaseActivity;
import app.function.Function1;
import oa.Lambda;
import t2.Intrinsics;
import va.StringsKt;
import vn.manga.comics.manhua.truyen.R;

public final class AboutFragment extends BindingFragment< DetailsBaseBinding2 > implements ContentLoader {

    /**
     * A compile-time zero that AboutErrorLogger reads. Reading it only triggers initialization of
     * this class.
     */
    public static final int initialValue;

    static {
        initialValue = 0;
    }

    public AboutAdapter aboutAdapter;

    public boolean loadStarted;


    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);

        Bundle y = this.y;
        if( y != null){

            String  mParam1 = y.getString("param1");
            String mParam2 = y.getString("param2");
        }
    }

    @Override
    public void Y() {
        // Sets the flag that the base class's resume handling would set, then starts the load only
        // while the fragment is added, since M() guards it.
        V = true;
        if (M()) {
            loadData();
        }
    }

    @Override
    public void c0(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");

        // Opens the clicked item's link in a browser, adding "http://" when no scheme is given
        class NavigatorOpenHrefFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ItemAbout it = (ItemAbout) o;
                Intrinsics.f(it, "it");

                Fragment fragment = AboutFragment.this;
                String link = it.getHref();
                Intrinsics.f(fragment, "<this>");
                Intrinsics.f(link, "url");

                Uri uri = Uri.parse(!StringsKt.q(link, "http://", false, 2) && !StringsKt.q(link, "https://", false, 2) ? Intrinsics.k("http://", link) : link);
                Intrinsics.e(uri, "parse(urlFormat)");

                Intent action = new Intent("android.intent.action.VIEW", uri);
                // The fragment may be detached by the time the click happens. If there is no
                // context, the click does nothing.
                if (fragment.n() != null) {
                    Context requireContext = fragment.n();
                    Intrinsics.d(requireContext);
                    // Starting the intent only when an activity can handle it avoids
                    // ActivityNotFoundException on devices without a browser.
                    if (action.resolveActivity(requireContext.getPackageManager()) != null)
                        fragment.w0(action);
                }

                return Unit.INSTANCE;
            }
            NavigatorOpenHrefFunction(){
                super(1);

            }

        }
        this.aboutAdapter = new AboutAdapter( new NavigatorOpenHrefFunction() );

        View root = X;
        // Throws NullPointerException if the view or the rvAbout view is missing, because the
        // result is used without a check.
        RecyclerView rvAbout = (RecyclerView ) (root == null ? null : root.findViewById( R.id.rvAbout));
        rvAbout.setAdapter(this.aboutAdapter);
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
        // The loadStarted flag prevents a second load, but it is never set here, so each resume
        // while added can start another thread.
        if (!this.loadStarted && M()) {
            FragmentActivity activity = j();
            BaseActivity baseActivity = null;
            if( activity instanceof  BaseActivity ){
                baseActivity = (BaseActivity) activity;
            }
            if( baseActivity != null){
                // The progress indicator is shown only when the host is a BaseActivity. Other
                // hosts get no indicator.
                baseActivity.showProgress();
            }
            new Thread(new c1_2(this)).start();
        }
    }

}
