/*
 * Wires UpdateDialog's view fields and its update button to the views of an inflated layout. bind
 * looks up each id in source, casting where the field needs a ProgressBar or TextView, and
 * attaches a listener that forwards clicks to onButtonUpdate. unbind clears the four view fields
 * again.
 */
package cc.minevia.modules.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

public class UpdateDialog$$ViewBinder<T extends UpdateDialog> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // findRequiredView fails when an id is absent from source, so any layout bound here must
    // contain all five ids.
    target.mProgressLayout = finder.findRequiredView(source, R.id.progressLayout, "field 'mProgressLayout'");
    target.mQuestionLayout = finder.findRequiredView(source, R.id.questionLayout, "field 'mQuestionLayout'");
    target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'"), R.id.progressBar, "field 'mProgressBar'");
    target.mStatusText = finder.castView(finder.findRequiredView(source, R.id.statusText, "field 'mStatusText'"), R.id.statusText, "field 'mStatusText'");
    ((View) finder.findRequiredView(source, R.id.buttonUpdate, "method 'onButtonUpdate'")).setOnClickListener(new UpdateClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mProgressLayout = null;
    target.mQuestionLayout = null;
    target.mProgressBar = null;
    target.mStatusText = null;
  }

  /**
   * The debouncing base class drops clicks that arrive before the next frame, so a fast double tap
   * calls onButtonUpdate once; the stored dialog lets doClick reach that package-visible method.
   */
  static class UpdateClickListener extends DebouncingOnClickListener {
    final UpdateDialog$$ViewBinder binder;
    final UpdateDialog target;

    UpdateClickListener(UpdateDialog$$ViewBinder binder, UpdateDialog updateDialog) {
      this.binder = binder;
      this.target = updateDialog;
    }

    @Override
    public void doClick(View view) {
      this.target.onButtonUpdate();
    }
  }
}
