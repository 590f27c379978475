package vn.talrolor.tranhtruyen.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import vn.manga.comics.manhua.truyen.R;

/**
 * Frame whose height follows its width by the layout's app:ratio (height / width), for covers and
 * the home slider.
 */
public class AspectRatioView extends FrameLayout {

    private final float ratio;

    public AspectRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView);
        // Defaults to 1.4 when app:ratio is unset.
        ratio = a.getFloat(R.styleable.AspectRatioView_ratio, 1.4f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height the parent offers is ignored. For example, a 301 px width gives (int) 421.4 =
        // 421 px of height.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec((int) (width * ratio), View.MeasureSpec.EXACTLY));
    }
}
