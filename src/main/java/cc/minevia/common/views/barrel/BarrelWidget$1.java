/*
 * Forwards every barrel scroll to the widget, so button visibility follows the current scroll
 * position.
 */
package cc.minevia.common.views.barrel;

class BarrelWidget$1 implements BarrelView$onScrollChangedListener {
    final BarrelWidget widget;

    BarrelWidget$1(BarrelWidget barrelWidget) {
        widget = barrelWidget;
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        widget.updateScrollButtons();
    }
}
