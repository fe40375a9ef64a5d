/*
 * Binds ActionsFragment's barrel, image, title, text and tagline fields to their views by id in
 * the inflated layout. unbind sets all five back to null so the fragment holds no views
 * afterwards.
 */
package cc.minevia.modules.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.minevia.common.views.barrel.BarrelWidget;

import com.azartplay.R;

public class ActionsFragment$$ViewBinder<T extends ActionsFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing and names the field in its message. A layout
    // without one of these views is therefore caught at bind time rather than later as a null
    // field.
    view = finder.findRequiredView(source, R.id.barrel, "field 'mBarrelWidget'");
    target.mBarrelWidget = finder.<BarrelWidget>castView(view, R.id.barrel, "field 'mBarrelWidget'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.<ImageView>castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.<TextView>castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.<TextView>castView(view, R.id.text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.tagline, "field 'mTagline'");
    target.mTagline = finder.<TextView>castView(view, R.id.tagline, "field 'mTagline'");
  }

  @Override
  public void unbind(T target) {
    target.mBarrelWidget = null;
    target.mImage = null;
    target.mTitle = null;
    target.mText = null;
    target.mTagline = null;
  }
}
