/*
 * Combines a BarrelView with left and right buttons inflated from a layout. Holding a button
 * animates scrolling to the start or end at constant speed, and releasing it cancels the
 * animation. The barrel's callbacks drive button visibility, so each button shows only while more
 * than 50 px remain in its direction.
 */
package cc.minevia.common.views.barrel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.ViewFn;

import com.azartplay.R;

public class BarrelWidget extends RelativeLayout implements View.OnTouchListener {
    @Bind(R.id.scrollLeftButton)
    protected View mButtonLeft;
    @Bind(R.id.scrollRightButton)
    protected View mButtonRight;

    @Bind(R.id.barrelView)
    protected BarrelView mBarrelView;

    private AnimatorSet animator;

    public BarrelWidget(Context context) {
        super(context);

        init(context, null, 0);
    }

    public BarrelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public BarrelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_barrel_widget, this, true);

        // Must follow inflation, because the bound fields are looked up among the inflated views.
        ButterKnife.bind(this);

        mButtonLeft.setOnTouchListener(this);
        mButtonRight.setOnTouchListener(this);

        // Reads the same attributes with the same defaults and pushes them into the barrel,
        // replacing the values the barrel read from its own attributes.
        final TypedArray a = context.obtainStyledAttributes(attrs, cc.minevia.R.styleable.BarrelView, defStyleAttr, 0);
        mBarrelView.setBaseItemWidth(a.getFloat(cc.minevia.R.styleable.BarrelView_baseItemWidth, 2));
        mBarrelView.setBaseItemHeight(a.getFloat(cc.minevia.R.styleable.BarrelView_baseItemHeight, 1));
        a.recycle();

        mBarrelView.setOnScrollChangeListener(new BarrelScrollListener(this));
        mBarrelView.setOnMaxScrollChangedListener(new BarrelMaxScrollListener(this));
    }

    /**
     * Speed is 0.5 dp per ms and duration is distance / speed; at density 2, going from 0 to 1000
     * px takes 1000 ms. Animating "scrollX" moves the barrel's scroll, so onScrollChanged keeps
     * sliding its window. The backward target is 0.
     */
    private void animateScroll(boolean forward) {
        cancelAnimation();

        float density = mBarrelView.getResources().getDisplayMetrics().density;
        float velocity = density * 0.5f; //pixels per millisecond

        int currentScrollX = mBarrelView.getScrollX();
        int maxScrollX = forward ? getMaxScroll() : 0;

        int distance = Math.abs(maxScrollX - currentScrollX);
        int time = (int) (distance * 1f / velocity);

        ObjectAnimator translateAnim = ObjectAnimator.ofInt(mBarrelView, "scrollX",
                new int[]{ currentScrollX, maxScrollX });
        translateAnim.setDuration(time);
        translateAnim.setInterpolator(new LinearInterpolator());

        animator = new AnimatorSet();
        animator.playSequentially(translateAnim);
        animator.start();
    }

    final void updateScrollButtons() {
        setScrollButtonsVisibility(getMaxScroll());
    }

    /**
     * Yields the container's full width minus the visible width, which is zero or negative when
     * everything fits.
     */
    private int getMaxScroll() {
        /**
         * Width of the padded container inside the scroll view, with its margins and the scroll view's padding
         */
        View container = mBarrelView.getContainer();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        int containerWidth = container.getWidth()
                + params.leftMargin
                + params.rightMargin
                + mBarrelView.getPaddingLeft()
                + mBarrelView.getPaddingRight();

        return containerWidth - mBarrelView.getWidth();
    }

    /**
     * The left button shows past 50 px; the right one while scrollX is below maxScrollX − 50. For
     * example, with max 1000, scrollX 960 hides it.
     */
    final void setScrollButtonsVisibility(int maxScrollX) {
        int threshold = 50;

        ViewFn.setShown(mButtonLeft, mBarrelView.getScrollX() > threshold);
        ViewFn.setShown(mButtonRight, mBarrelView.getScrollX() < maxScrollX - threshold);
    }

    /**
     * Does nothing when no animation runs; clearing the field lets later calls skip.
     */
    protected void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void setAdapterAt(BarrelAdapter adapter, int firstItem, float scrollPosition) {
        mBarrelView.setAdapterAt(adapter, firstItem, scrollPosition);
    }

    public void setAdapter(BarrelAdapter adapter) {
        mBarrelView.setAdapter(adapter);
    }

    public BarrelAdapter getAdapter() {
        return mBarrelView.getAdapter();
    }

    public BarrelView getBarrelView() {
        return mBarrelView;
    }

    public int getFirstItem() {
        return mBarrelView.getFirstItem();
    }

    public float getScrollPosition() {
        return mBarrelView.getScrollPosition();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mBarrelView.onTouchEvent(event);
                // the right button scrolls to the end, the left one to the start
                animateScroll(v == mButtonRight);

                v.setPressed(true);
                v.performClick();

                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                cancelAnimation();

                v.setPressed(false);

                return true;
            }
        }
        return false;
    }

    /**
     * Forwards every barrel scroll to the widget, so button visibility follows the current scroll
     * position.
     */
    static class BarrelScrollListener implements BarrelView.onScrollChangedListener {
        final BarrelWidget widget;

        BarrelScrollListener(BarrelWidget barrelWidget) {
            widget = barrelWidget;
        }

        @Override
        public void onScrolled(int l, int t, int oldl, int oldt) {
            widget.updateScrollButtons();
        }
    }

    /**
     * Passes the maximum scroll, which the barrel reports after each restore, to the widget's button
     * visibility update.
     */
    static class BarrelMaxScrollListener implements BarrelView.onMaxScrollChangedListener {
        final BarrelWidget widget;

        BarrelMaxScrollListener(BarrelWidget barrelWidget) {
            widget = barrelWidget;
        }

        @Override
        public void onMaxScrollChanged(int scrollX) {
            widget.setScrollButtonsVisibility(scrollX);
        }
    }
}
