/*
 * Supplies a BarrelView with items from a fixed array: the view reads the count, creates holders
 * when none are recycled, binds them by position, and reports recycling and window attach or
 * detach. A null array counts as zero items.
 */
package cc.minevia.common.views.barrel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class BarrelAdapter<DataType, Holder extends BarrelAdapter.ViewHolder<DataType>> {
    protected DataType[] data;

    public BarrelAdapter(DataType[] data) {
        super();
        this.data = data;
    }

    public int getItemCount() {
        return data != null ? data.length : 0;
    }

    public abstract Holder createViewHolder(ViewGroup parent);

    public void onViewRecycled(Holder holder) {}
    public abstract void bindViewHolder(Holder holder, int position);

    public void onAttached() {}
    public void onDetached() {}

    /**
     * Hosts one barrel item by inflating the given layout into itself. It always measures at the size
     * the BarrelView set, whatever the parent offers. The holder that wraps it registers itself here
     * so the view can return it.
     */
    @SuppressLint("ViewConstructor")
    public static class ItemView<Holder> extends RelativeLayout {
        private int width;
        private int height;

        private Holder viewHolder;

        public ItemView(Context context, int layoutId) {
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

    /**
     * Wraps one item view with the data bound to it and links itself into that view on construction.
     * It fades the view by a visibility fraction.
     */
    public abstract static class ViewHolder<DataType> {
        protected DataType data;

        private ItemView itemView;

        public ViewHolder(ItemView itemView) {
            super();

            this.itemView = itemView;

            itemView.setViewHolder(this);
        }

        public final ItemView getItemView() {
            return itemView;
        }

        public void setAlphaFraction(float fraction) {
            // Fractions strictly between 0 and 1 are eased by sin(fraction·π/2), so 0.5 becomes about
            // 0.71. Values at or beyond 0 and 1 pass through unchanged.
            if (0.f < fraction && fraction < 1.f) {
                double t = Math.PI * fraction * .5;
                fraction = (float) Math.sin(t);
            }

            itemView.setAlpha(fraction);
        }

        public void setData(DataType data) {
            this.data = data;
        }
        public DataType getData() {
            return data;
        }
    }
}
