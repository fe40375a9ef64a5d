/*
 * ButterKnife binder for MenuDialogFragment. bind looks up the two authorizedOnly views and each
 * menu button in the given source. It then attaches to each button a click listener that calls the
 * matching fragment method. unbind clears only the two view fields; the click listeners stay on
 * their buttons.
 */
package cc.minevia.modules.main;

import android.view.View;

import butterknife.ButterKnife;

import com.azartplay.R;

public class MenuDialogFragment$$ViewBinder<T extends MenuDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent from the source. The description string names
    // the field or method for that error message.
    target.authorizedOnly = finder.findRequiredView(source, R.id.authorizedOnly, "field 'authorizedOnly'");
    target.authorizedOnly2 = finder.findRequiredView(source, R.id.authorizedOnly2, "field 'authorizedOnly2'");
    View view;
    view = finder.findRequiredView(source, R.id.menuButtonActions, "method 'onButtonActions'");
    // DebouncingOnClickListener ignores a rapid repeated click, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonActions();
      }
    });
    view = finder.findRequiredView(source, R.id.menuButtonTournaments, "method 'onButtonTournament'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonTournament();
      }
    });
    view = finder.findRequiredView(source, R.id.menuButtonInfo, "method 'onButtonInfo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.menuButtonProfile, "method 'onButtonProfile'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.menuButtonMoney, "method 'onButtonMoney'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.menuButtonNews, "method 'onButtonNews'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonNews();
      }
    });
    // Exit is wired the same way, even though its handler does not dismiss the dialog.
    view = finder.findRequiredView(source, R.id.menuButtonExit, "method 'onButtonExit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonExit();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field references are nulled; the views themselves and their listeners are left
    // unchanged.
    target.authorizedOnly = null;
    target.authorizedOnly2 = null;
  }
}
