/*
 * Supplies a BarrelView with items from a fixed array: the view reads the count, creates holders
 * when none are recycled, binds them by position, and reports recycling and window attach or
 * detach. A null array counts as zero items.
 */
package cc.minevia.common.views.barrel;

import android.view.ViewGroup;

public abstract class BarrelAdapter<DataType, Holder extends BarrelAdapter$ViewHolder<DataType>> {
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
}
