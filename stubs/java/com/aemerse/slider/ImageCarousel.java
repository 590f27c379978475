// Stand-in for the image carousel view of com.aemerse.slider (the library is not on the
// registries): a horizontal, page-snapping RecyclerView with one slide per CarouselItem, built on
// ui.carousel's adapter pieces, optionally endless, with previous/next buttons inflated from the
// given layouts and an auto-play that turns one page every autoPlayDelay ms while shown. Shadow,
// caption, indicator, scaling and touch options are kept but not drawn.
package com.aemerse.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aemerse.slider.adapter.CarouselAdapter;
import com.aemerse.slider.listener.CarouselListener;
import com.aemerse.slider.model.CarouselGravity;
import com.aemerse.slider.model.CarouselItem;
import com.aemerse.slider.model.CarouselType;

import java.util.ArrayList;
import java.util.List;

import ui.carousel.LoopingCarouselAdapter;

public class ImageCarousel extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private CarouselAdapter adapter;
    private List<CarouselItem> data = new ArrayList<>();

    private CarouselListener carouselListener;
    private CarouselType carouselType = CarouselType.BLOCK;
    private CarouselGravity carouselGravity = CarouselGravity.CENTER;
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;
    private boolean infiniteCarousel;

    private boolean autoPlay;
    private int autoPlayDelay = 3000;
    private final Runnable autoPlayTask = () -> {
        movePage(1);
        restartAutoPlay();
    };

    private boolean showNavigationButtons;
    private int previousButtonLayout;
    private int previousButtonId;
    private int previousButtonMargin;
    private int nextButtonLayout;
    private int nextButtonId;
    private int nextButtonMargin;
    private View previousButton;
    private View nextButton;

    private boolean showTopShadow;
    private float topShadowAlpha;
    private int topShadowHeight;
    private boolean showBottomShadow;
    private float bottomShadowAlpha;
    private int bottomShadowHeight;
    private boolean showCaption;
    private int captionMargin;
    private int captionTextSize;
    private boolean showIndicator;
    private int indicatorMargin;
    private boolean scaleOnScroll;
    private float scalingFactor;
    private boolean autoWidthFixing;
    private boolean touchToPause;

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initAdapter();
    }

    private void initAdapter() {
        adapter = infiniteCarousel
                ? new LoopingCarouselAdapter(recyclerView, carouselType, carouselGravity, false, imageScaleType)
                : new CarouselAdapter(recyclerView, carouselType, carouselGravity, false, imageScaleType);
        adapter.listener = carouselListener;
        recyclerView.setAdapter(adapter);
        setData(data);
    }

    public void setData(List<CarouselItem> data) {
        this.data = data;
        adapter.setData(data);
        if (infiniteCarousel && !data.isEmpty()) {
            // Start mid-way, on a copy of the first slide, so that the slides run both ways.
            int middle = Integer.MAX_VALUE / 2;
            recyclerView.scrollToPosition(middle - middle % data.size());
        }
    }

    /** Scrolls by step pages; past either end of a finite carousel it goes round to the other end. */
    private void movePage(int step) {
        int current = layoutManager.findFirstVisibleItemPosition();
        int count = adapter.getItemCount();
        if (current == RecyclerView.NO_POSITION || count == 0) {
            return;
        }
        int target = current + step;
        if (target < 0 || target >= count) {
            target = step > 0 ? 0 : count - 1;
        }
        recyclerView.smoothScrollToPosition(target);
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(autoPlayTask, autoPlayDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private void initNavigationButtons() {
        removeView(previousButton);
        removeView(nextButton);
        previousButton = addNavigationButton(previousButtonLayout, previousButtonId, previousButtonMargin, Gravity.START, -1);
        nextButton = addNavigationButton(nextButtonLayout, nextButtonId, nextButtonMargin, Gravity.END, 1);
    }

    private View addNavigationButton(int layout, int buttonId, int margin, int side, int step) {
        if (!showNavigationButtons || layout == 0) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.gravity = side | Gravity.CENTER_VERTICAL;
        params.setMargins(margin, margin, margin, margin);
        View button = buttonId == 0 ? view : view.findViewById(buttonId);
        if (button != null) {
            button.setOnClickListener(v -> movePage(step));
        }
        addView(view);
        return view;
    }

    public void setCarouselListener(CarouselListener carouselListener) {
        this.carouselListener = carouselListener;
        initAdapter();
    }

    public void setCarouselType(CarouselType carouselType) {
        this.carouselType = carouselType;
        initAdapter();
    }

    public void setCarouselGravity(CarouselGravity carouselGravity) {
        this.carouselGravity = carouselGravity;
        initAdapter();
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
        initAdapter();
    }

    public void setInfiniteCarousel(boolean infiniteCarousel) {
        this.infiniteCarousel = infiniteCarousel;
        initAdapter();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
    }

    public void setAutoPlayDelay(int autoPlayDelay) {
        this.autoPlayDelay = autoPlayDelay;
        restartAutoPlay();
    }

    public void setCarouselBackground(Drawable background) {
        setBackground(background);
    }

    public void setCarouselPadding(int padding) {
        recyclerView.setPaddingRelative(padding, padding, padding, padding);
    }

    public void setCarouselPaddingStart(int padding) {
        recyclerView.setPaddingRelative(padding, recyclerView.getPaddingTop(), recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom());
    }

    public void setCarouselPaddingTop(int padding) {
        recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), padding, recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom());
    }

    public void setCarouselPaddingEnd(int padding) {
        recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
    }

    public void setCarouselPaddingBottom(int padding) {
        recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(), recyclerView.getPaddingEnd(), padding);
    }

    public void setShowNavigationButtons(boolean showNavigationButtons) {
        this.showNavigationButtons = showNavigationButtons;
        initNavigationButtons();
    }

    public void setPreviousButtonLayout(int previousButtonLayout) {
        this.previousButtonLayout = previousButtonLayout;
        initNavigationButtons();
    }

    public void setPreviousButtonId(int previousButtonId) {
        this.previousButtonId = previousButtonId;
        initNavigationButtons();
    }

    public void setPreviousButtonMargin(int previousButtonMargin) {
        this.previousButtonMargin = previousButtonMargin;
        initNavigationButtons();
    }

    public void setNextButtonLayout(int nextButtonLayout) {
        this.nextButtonLayout = nextButtonLayout;
        initNavigationButtons();
    }

    public void setNextButtonId(int nextButtonId) {
        this.nextButtonId = nextButtonId;
        initNavigationButtons();
    }

    public void setNextButtonMargin(int nextButtonMargin) {
        this.nextButtonMargin = nextButtonMargin;
        initNavigationButtons();
    }

    public void setShowTopShadow(boolean showTopShadow) {
        this.showTopShadow = showTopShadow;
    }

    public void setTopShadowAlpha(float topShadowAlpha) {
        this.topShadowAlpha = topShadowAlpha;
    }

    public void setTopShadowHeight(int topShadowHeight) {
        this.topShadowHeight = topShadowHeight;
    }

    public void setShowBottomShadow(boolean showBottomShadow) {
        this.showBottomShadow = showBottomShadow;
    }

    public void setBottomShadowAlpha(float bottomShadowAlpha) {
        this.bottomShadowAlpha = bottomShadowAlpha;
    }

    public void setBottomShadowHeight(int bottomShadowHeight) {
        this.bottomShadowHeight = bottomShadowHeight;
    }

    public void setShowCaption(boolean showCaption) {
        this.showCaption = showCaption;
    }

    public void setCaptionMargin(int captionMargin) {
        this.captionMargin = captionMargin;
    }

    public void setCaptionTextSize(int captionTextSize) {
        this.captionTextSize = captionTextSize;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setIndicatorMargin(int indicatorMargin) {
        this.indicatorMargin = indicatorMargin;
    }

    public void setScaleOnScroll(boolean scaleOnScroll) {
        this.scaleOnScroll = scaleOnScroll;
    }

    public void setScalingFactor(float scalingFactor) {
        this.scalingFactor = scalingFactor;
    }

    public void setAutoWidthFixing(boolean autoWidthFixing) {
        this.autoWidthFixing = autoWidthFixing;
    }

    public void setTouchToPause(boolean touchToPause) {
        this.touchToPause = touchToPause;
    }
}
