/*
 * Receives every horizontal scroll change of the barrel, with new and old offsets.
 */
package cc.minevia.common.views.barrel;

interface BarrelView$onScrollChangedListener {
    void onScrolled(int l, int t, int oldl, int oldt);
}
