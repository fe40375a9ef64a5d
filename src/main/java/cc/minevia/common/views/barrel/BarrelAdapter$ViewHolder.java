/*
 * Wraps one item view with the data bound to it and links itself into that view on construction.
 * It fades the view by a visibility fraction.
 */
package cc.minevia.common.views.barrel;

public abstract class BarrelAdapter$ViewHolder<DataType> {
    protected DataType data;

    private BarrelAdapter$ItemView itemView;

    public BarrelAdapter$ViewHolder(BarrelAdapter$ItemView itemView) {
        super();

        this.itemView = itemView;

        itemView.setViewHolder(this);
    }

    public final BarrelAdapter$ItemView getItemView() {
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
