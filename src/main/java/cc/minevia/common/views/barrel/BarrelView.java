/*
 * A horizontal scroller that keeps only visibleCount item views attached and stands in for the
 * rest with container padding. Item height follows the view height, and item width follows the
 * base aspect ratio. On a size or adapter change, all views are dropped and restore rebuilds the
 * window at firstItem, then scrolls to scrollPosition, which is measured in items. On each scroll
 * the window slides one item at a time, reusing detached holders, and items fade at both edges.
 * Listeners receive the maximum scroll after restore and every scroll change.
 */
package cc.minevia.common.views.barrel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import cc.minevia.common.views.ViewFn;
import cc.minevia.components.log.Log;

import com.azartplay.R;

import java.util.ArrayList;

public class BarrelView extends HorizontalScrollView {
    /**
     * Only their ratio matters: itemWidth = baseItemWidth / baseItemHeight × view height.
     */
    private float baseItemWidth;
    private float baseItemHeight;

    /**
     * itemWidth stays 0 until onSizeChanged, which keeps canRestore false.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * Adapter position of the first attached item; the attached items cover firstItem to firstItem
     * + visibleCount − 1.
     */
    private int firstItem;
    private int visibleCount;
    /**
     * Measured in items, not pixels, e.g. 2.5 is half way through the third item.
     */
    private float scrollPosition;
    /**
     * Half the width left over after fitting whole items; it is added to both side paddings.
     */
    private int offset;

    private LinearLayout container;

    private BarrelAdapter adapter;
    /**
     * attachedHolders matches the container's children in the same order; recycledHolders is a
     * stack that attachItem pops from.
     */
    private ArrayList<BarrelAdapter.ViewHolder> attachedHolders;
    private ArrayList<BarrelAdapter.ViewHolder> recycledHolders;

    private onMaxScrollChangedListener maxScrollListener;
    private onScrollChangedListener scrollListener;

    public BarrelView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public BarrelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public BarrelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    private float clamp(float min, float x, float max) {
        if (x < min) {
            x = min;
        } else if (max < x) {
            x = max;
        }
        return x;
    }

    /**
     * Pops the last recycled holder or creates one, binds it, and inserts it at the same end of
     * both the container and attachedHolders, so the two lists stay aligned. Only new holders get
     * setItemSize, because both reset paths clear the recycle stack before the size can change.
     */
    private void attachItem(int position, boolean atBeginning) {
        BarrelAdapter.ViewHolder holder = null;

        if (recycledHolders.size() > 0) {
            holder = recycledHolders.get(recycledHolders.size() - 1);
            recycledHolders.remove(recycledHolders.size() - 1);
        } else {
            holder = adapter.createViewHolder(container);

            holder.getItemView().setItemSize(itemWidth, itemHeight);
        }

        adapter.bindViewHolder(holder, position);

        container.addView(holder.getItemView(), atBeginning ? 0 : container.getChildCount());

        if (atBeginning) {
            attachedHolders.add(0, holder);
        } else {
            attachedHolders.add(holder);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        attachedHolders = new ArrayList<>();
        recycledHolders = new ArrayList<>();

        final TypedArray a = context.obtainStyledAttributes(attrs, cc.minevia.R.styleable.BarrelView, defStyle, 0);
        baseItemWidth = a.getFloat(cc.minevia.R.styleable.BarrelView_baseItemWidth, 2);
        baseItemHeight = a.getFloat(cc.minevia.R.styleable.BarrelView_baseItemHeight, 1);
        a.recycle();

        container = new LinearLayout(context);
        {
            // Width wraps content, so the container's width, items plus padding, defines the
            // scroll range.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(params);

            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER);

            container.setId(R.id.barrelContainer);
        }
        addView(container);
    }

    /**
     * Removes the first or last attached item, tells the adapter, and pushes the holder onto the
     * recycle stack. Expects at least one attached item.
     */
    private void detachItem(boolean atBeginning) {
        int index = (atBeginning ? 0 : attachedHolders.size() - 1);

        BarrelAdapter.ViewHolder holder = attachedHolders.get(index);

        adapter.onViewRecycled(holder);

        container.removeView(holder.getItemView());
        attachedHolders.remove(index);

        recycledHolders.add(holder);
    }

    private boolean canRestore() {
        return adapter != null && adapter.getItemCount() > 0 && itemWidth != 0;
    }

    /**
     * Only fills the container when it is empty, so later calls just reposition. The scroll target
     * is scrollPosition clamped to 0..count−1, times itemWidth: position 2.5 with itemWidth 200
     * gives 500. The reported maximum scroll is total item width minus view width and is negative
     * when the items do not fill the view.
     */
    private void restore() {
        if (canRestore()) {
            Log.logFormatted(android.util.Log.VERBOSE, this.getClass(), "restore, firstItem: %d, scrollPositionX: %.2f",
                    firstItem, scrollPosition);

            if (container.getChildCount() == 0) {
                // A first item near the end moves back, so the window still holds visibleCount
                // items where there are that many.
                firstItem = Math.max(0, Math.min(firstItem, adapter.getItemCount() - visibleCount));
                int end = Math.min(adapter.getItemCount(), firstItem + visibleCount);
                for (int i = firstItem; i < end; i++) {
                    attachItem(i, false);
                }
                updatePadding();
            }

            ViewFn.scrollXDelayed(this, (int)(clamp(0, scrollPosition, adapter.getItemCount() - 1) * itemWidth));

            if (maxScrollListener != null) {
                maxScrollListener.onMaxScrollChanged(itemWidth * adapter.getItemCount() - getWidth());
            }
        }
    }

    /**
     * Keeps the container as wide as if every item were attached, so scroll range and item
     * positions stay stable while only a window exists.
     */
    private void updatePadding() {
        int length = itemWidth * adapter.getItemCount();
        int width = getWidth();

        // All items fit, so the padding centres them: 3 items of 200 in width 1000 leave 400,
        // split 200/200.
        if (length < width) {
            int padding = width - length;
            int left = padding / 2;
            int right = padding - left;

            container.setPadding(left, 0, right, 0);
        } else {
            // The left padding stands in for the firstItem items before the window, the right for
            // those after. Example: offset 20, itemWidth 200, 10 items, firstItem 3, visibleCount
            // 7 gives left 620 and right 20.
            int left = offset + firstItem*itemWidth;
            int right = offset + Math.max(0, (adapter.getItemCount() - firstItem - visibleCount) * itemWidth);

            container.setPadding(left, 0, right, 0);
        }
    }

    /**
     * Attached item i spans from..to in container pixels. It gets alpha 0 when fully left of the
     * viewport and 1 when fully inside. At an edge it gets the visible share, e.g. from 400, to
     * 599, scrollX 450 gives 149/200 ≈ 0.75 before easing.
     */
    private void updateItemAlphas() {
        int scrollX = getScrollX();

        int fromRightEdge = scrollX + getWidth();

        int paddingLeft = container.getPaddingLeft();

        for (int i = 0, n = attachedHolders.size(); i < n; i++) {
            int from = paddingLeft + itemWidth*i;
            int to = from + itemWidth - 1;

            float alpha;
            if (scrollX > to) {
                alpha = 0;
            } else if (from <= scrollX && scrollX <= to) {
                alpha = (to - scrollX)*1.f/itemWidth;
            } else if (scrollX < from && to < fromRightEdge) {
                alpha = 1;
            } else if (from <= fromRightEdge && fromRightEdge <= to) {
                alpha = (fromRightEdge - from)*1.f/itemWidth;
            } else {
                alpha = 0;
            }

            attachedHolders.get(i).setAlphaFraction(alpha);
        }
    }

    /**
     * Clears recycled holders too, since they belong to the previous adapter. If the size is still
     * unknown, restore does nothing and onSizeChanged later rebuilds from the stored firstItem and
     * scrollPosition.
     */
    public void setAdapterAt(BarrelAdapter adapter, int firstItem, float scrollPosition) {
        this.adapter = adapter;
        this.firstItem = firstItem;
        this.scrollPosition = scrollPosition;

        container.removeAllViews();

        attachedHolders.clear();
        recycledHolders.clear();

        restore();
    }

    public void setAdapter(BarrelAdapter adapter) {
        setAdapterAt(adapter, 0, 0);
    }

    public BarrelAdapter getAdapter() {
        return adapter;
    }

    float getBaseItemHeight() {
        return baseItemHeight;
    }

    float getBaseItemWidth() {
        return baseItemWidth;
    }

    public LinearLayout getContainer() {
        return container;
    }

    public int getFirstItem() {
        Log.logFormatted(android.util.Log.VERBOSE, getClass(), "getFirstItem, firstItem: %d", firstItem);
        return firstItem;
    }

    float getItemWidth() {
        return itemWidth;
    }

    onMaxScrollChangedListener getOnMaxScrollChangedListener() {
        return maxScrollListener;
    }

    onScrollChangedListener getOnScrollChangeListener() {
        return scrollListener;
    }

    public float getScrollPosition() {
        // Also stored, so a later restore returns here; scrollX 500 with itemWidth 200 gives 2.5.
        scrollPosition = 1.f*getScrollX()/itemWidth;
        Log.logFormatted(android.util.Log.VERBOSE, getClass(), "getScrollPosition, scrollPositionX: %.2f", scrollPosition);
        return scrollPosition;
    }

    /**
     * Forwards window attach and detach to the current adapter, if any.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (adapter != null) {
            adapter.onAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (adapter != null) {
            adapter.onDetached();
        }
    }

    /**
     * currentOffset is where the first attached item starts. While that start lies right of l, the
     * last item moves to the front. While the first item ends left of l, the first item moves to
     * the back. Each step moves one holder, so the count stays fixed. Example: itemWidth 200,
     * offset 0, firstItem 0, l 450 advances twice to firstItem 2.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Skips vertical-only changes and scrolls that happen before the view can be restored.
        if (oldl == l || !canRestore()) return;

        int currentOffset = offset + firstItem*itemWidth;
        while (firstItem > 0 && currentOffset > l) {
            detachItem(false);
            attachItem(--firstItem, true);

            currentOffset -= itemWidth;
        }
        while (firstItem + visibleCount < adapter.getItemCount() && currentOffset + itemWidth < l) {
            detachItem(true);
            attachItem((++firstItem + visibleCount) - 1, false);

            currentOffset += itemWidth;
        }

        // Padding must follow the new firstItem, or the moved items would shift on screen.
        updatePadding();
        updateItemAlphas();

        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * Example: height 100 with ratio 2:1 gives itemWidth 200. Width 1050 then gives offset (1050 %
     * 200) / 2 = 25 and visibleCount 5 + 2 = 7, covering a partly visible item at each edge.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (isInEditMode()) return;

        itemHeight = h;
        itemWidth = Math.round(baseItemWidth / baseItemHeight * itemHeight);
        // Without a height there is no item size yet; canRestore stays false until a real one.
        if (itemWidth == 0) return;
        offset = (w % itemWidth) / 2;

        visibleCount = w / itemWidth + 2;

        container.removeAllViews();

        attachedHolders.clear();
        recycledHolders.clear();

        restore();
    }

    /**
     * These setters do not recompute itemWidth; new values take effect at the next size change.
     */
    void setBaseItemHeight(float baseItemHeight) {
        this.baseItemHeight = baseItemHeight;
    }

    void setBaseItemWidth(float baseItemWidth) {
        this.baseItemWidth = baseItemWidth;
    }

    /**
     * The scroll and max-scroll listeners, set by BarrelWidget.
     */
    void setOnMaxScrollChangedListener(onMaxScrollChangedListener maxScrollListener) {
        this.maxScrollListener = maxScrollListener;
    }

    void setOnScrollChangeListener(onScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Receives the barrel's maximum horizontal scroll: total item width minus view width.
     */
    interface onMaxScrollChangedListener {
        void onMaxScrollChanged(int scrollX);
    }

    /**
     * Receives every horizontal scroll change of the barrel, with new and old offsets.
     */
    interface onScrollChangedListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
