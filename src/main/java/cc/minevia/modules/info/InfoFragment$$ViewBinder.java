/*
 * Binds InfoFragment's mText to the view with id text inside the fragment's inflated layout and
 * requires that view to exist. unbind clears the field so the fragment holds no view after its
 * layout is gone.
 */
package cc.minevia.modules.info;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  @Override public void unbind(T target) {

    target.mText = null;
  }
}
