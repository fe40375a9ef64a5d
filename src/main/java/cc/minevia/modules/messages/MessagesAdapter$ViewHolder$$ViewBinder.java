/*
 * Binds a message row's four views, the icon, title, body text and date, onto a
 * MessagesAdapter.ViewHolder, and clears them again on unbind. Each id must be present in the row
 * layout, because findRequiredView fails otherwise, and castView checks that each view has its
 * field's type.
 */
package cc.minevia.modules.messages;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class MessagesAdapter$ViewHolder$$ViewBinder<T extends MessagesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    target.image = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'image'"), R.id.icon, "field 'image'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.text = finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    target.date = finder.castView(finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.title = null;
    target.text = null;
    target.date = null;
  }
}
