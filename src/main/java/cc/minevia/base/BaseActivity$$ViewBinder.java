/*
 * Binds the ActivityBar buttons of BaseActivity. Each is looked up as optional, since a layout
 * holds only the buttons its bar shows, and a found button gets a listener that calls the
 * activity's handler. Activity binders call bind and unbind through super; an activity without a
 * binder of its own reaches this one through ButterKnife.bind(this). There are no fields to clear.
 */
package cc.minevia.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.backButton, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackButton();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.menuButton, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMenuButton();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.helpButton, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onHelpButton();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.infoButton, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onInfoButton();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.giftButton, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onGiftButton();
        }
      });
    }
  }

  @Override public void unbind(T target) {
  }
}
