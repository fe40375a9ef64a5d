/*
 * Receives the barrel's maximum horizontal scroll: total item width minus view width.
 */
package cc.minevia.common.views.barrel;

interface BarrelView$onMaxScrollChangedListener {
    void onMaxScrollChanged(int scrollX);
}
