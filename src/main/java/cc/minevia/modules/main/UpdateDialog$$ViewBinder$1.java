package cc.minevia.modules.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateDialog$$ViewBinder$1 extends DebouncingOnClickListener {
  final UpdateDialog$$ViewBinder binder;
  final UpdateDialog target;

  UpdateDialog$$ViewBinder$1(UpdateDialog$$ViewBinder binder, UpdateDialog updateDialog) {
    this.binder = binder;
    this.target = updateDialog;
  }

  @Override
  public void doClick(View view) {
    this.target.onButtonUpdate();
  }
}
