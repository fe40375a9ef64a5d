/*
 * Binds the children of the inflated bar to NotificationsLayout's fields and wires its two click
 * handlers when ButterKnife.bind runs in initialize. findRequiredView fails with the given
 * description if an id is missing, and castView converts the found view to the field's type.
 * unbind nulls the four fields but leaves the listeners on the views.
 */
package cc.minevia.modules.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

/**
 * ButterKnife view binder for NotificationsLayout
 */
public class NotificationsLayout$$ViewBinder<T extends NotificationsLayout> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // notificationLayout gets both a field and a click handler; DebouncingOnClickListener drops
    // taps that arrive before it re-enables itself, so a double tap does not start an activity
    // twice.
    view = finder.findRequiredView(source, R.id.notificationLayout, "field 'notificationLayout' and method 'onNotificationClick'");
    target.notificationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.notificationIconLayout, "field 'notificationIconLayout'");
    target.notificationIconLayout = view;
    view = finder.findRequiredView(source, R.id.notificationIcon, "field 'notificationIcon'");
    target.notificationIcon = finder.castView(view, R.id.notificationIcon, "field 'notificationIcon'");
    view = finder.findRequiredView(source, R.id.notificationText, "field 'notificationText'");
    target.notificationText = finder.castView(view, R.id.notificationText, "field 'notificationText'");
    // The close button has only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.notificationCloseButton, "method 'onButtonCloseNotification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCloseNotification();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.notificationLayout = null;
    target.notificationIconLayout = null;
    target.notificationIcon = null;
    target.notificationText = null;
  }
}
