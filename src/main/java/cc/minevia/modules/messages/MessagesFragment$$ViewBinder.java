/*
 * Binds MessagesFragment's list view from the inflated layout, failing if R.id.listView is absent
 * or not a ListView, and clears the field again on unbind.
 */
package cc.minevia.modules.messages;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class MessagesFragment$$ViewBinder<T extends MessagesFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
