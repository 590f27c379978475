/*
 * Contract of one-letter methods that take views, asset and extra maps, bundles, a motion event
 * and listener objects. f and v return a JSONObject built from a view and two maps; a and x return
 * booleans; the rest return nothing.
 */
package p5;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public interface zo0 {
    boolean a(Bundle bundle);

    void b(ls value);

    void c(Bundle bundle);

    void d();

    void e();

    JSONObject f(View view, Map assets, Map extras);

    void g();

    void h(m4.e1_2 listener);

    void i(View view, Map assets, Map extras);

    void j(Bundle bundle);

    void k(View view, MotionEvent event, View source);

    void l(String text);

    void m(View view, Map assets);

    void n();

    void o(View view, View parent, Map assets, Map extras, boolean flag);

    void p(View view);

    void q();

    void r();

    void s(View view, Map assets, Map extras, boolean flag);

    void t(m4.g1_2 listener);

    /**
     * This is the only method here that takes both a touch listener and a click listener along
     * with the view and maps.
     */
    void u(View view, Map assets, Map extras, View.OnTouchListener touchListener, View.OnClickListener clickListener);

    JSONObject v(View view, Map assets, Map extras);

    boolean x();
}
