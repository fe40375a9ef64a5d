package cc.minevia.modules.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class UpdateDialog$$ViewBinder<T extends UpdateDialog> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    target.mProgressLayout = (View) finder.findRequiredView(source, R.id.progressLayout, "field 'mProgressLayout'");
    target.mQuestionLayout = (View) finder.findRequiredView(source, R.id.questionLayout, "field 'mQuestionLayout'");
    target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'"), R.id.progressBar, "field 'mProgressBar'");
    target.mStatusText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.statusText, "field 'mStatusText'"), R.id.statusText, "field 'mStatusText'");
    ((View) finder.findRequiredView(source, R.id.buttonUpdate, "method 'onButtonUpdate'")).setOnClickListener(new UpdateDialog$$ViewBinder$1(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mProgressLayout = null;
    target.mQuestionLayout = null;
    target.mProgressBar = null;
    target.mStatusText = null;
  }
}
