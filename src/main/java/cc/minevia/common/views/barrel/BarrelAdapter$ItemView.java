/*
 * Hosts one barrel item by inflating the given layout into itself. It always measures at the size
 * the BarrelView set, whatever the parent offers. The holder that wraps it registers itself here
 * so the view can return it.
 */
package cc.minevia.common.views.barrel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

@SuppressLint("ViewConstructor")
public class BarrelAdapter$ItemView<Holder> extends RelativeLayout {
    private int width;
    private int height;

    private Holder viewHolder;

    public BarrelAdapter$ItemView(Context context, int layoutId) {
        super(context);

        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    public void setItemSize(int width, int height) {
        this.width = width;
        this.height = height;

        requestLayout();
    }

    public Holder getViewHolder() {
        return viewHolder;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until setItemSize runs, both sizes are 0, so the item measures as empty.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    void setViewHolder(Holder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
