/*
 * Passes the maximum scroll, which the barrel reports after each restore, to the widget's button
 * visibility update.
 */
package cc.minevia.common.views.barrel;

class BarrelWidget$2 implements BarrelView$onMaxScrollChangedListener {
    final BarrelWidget widget;

    BarrelWidget$2(BarrelWidget barrelWidget) {
        widget = barrelWidget;
    }

    @Override
    public void onMaxScrollChanged(int scrollX) {
        widget.setScrollButtonsVisibility(scrollX);
    }
}
