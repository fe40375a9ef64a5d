/*
 * ButterKnife view binder for GiftsViewHolder. bind looks up each view by id in the item layout
 * and stores it, cast to the field's type, in the matching holder field; unbind clears those
 * fields. The holder's constructor reaches this code through ButterKnife.bind, so every view field
 * is set before the constructor goes on.
 */
package cc.minevia.modules.gifts;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

/**
 * Binds and unbinds the views of a GiftsBarrelAdapter.GiftsViewHolder
 */
public class GiftsBarrelAdapter$GiftsViewHolder$$ViewBinder<T extends GiftsBarrelAdapter.GiftsViewHolder>
	implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
	View view;
	// Every view is required, so a layout missing one of these ids makes binding fail with the
	// field name in the message, instead of leaving the field null.
	view = finder.findRequiredView(source, R.id.title, "field 'title'");
	target.title = finder.castView(view, R.id.title, "field 'title'");
	view = finder.findRequiredView(source, R.id.date, "field 'date'");
	target.date = finder.castView(view, R.id.date, "field 'date'");
	view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
	target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
	view = finder.findRequiredView(source, R.id.getGiftButton, "field 'buttonGetGift'");
	target.buttonGetGift = finder.castView(view, R.id.getGiftButton, "field 'buttonGetGift'");
	view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
	target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
	view = finder.findRequiredView(source, R.id.controlsLayout, "field 'controlsLayout'");
	target.controlsLayout = finder.castView(view, R.id.controlsLayout, "field 'controlsLayout'");
  }

  @Override public void unbind(T target) {
	target.title = null;
	target.date = null;
	target.imageView = null;
	target.buttonGetGift = null;
	target.scrollView = null;
	target.controlsLayout = null;
  }
}
