/*
 * Lets Dagger build and fill an UpdateDialog. attach looks up two bindings: the IToastProvider
 * binding and the members binding of the NucleusDialogFragment supertype. getDependencies reports
 * both as injection dependencies, and get creates a dialog with the no-arg constructor and then
 * runs injectMembers. attach must run before get or injectMembers, because both read the bindings
 * it stores.
 */
package cc.minevia.modules.main;

import cc.minevia.components.toasts.IToastProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.view.NucleusDialogFragment;

public final class UpdateDialog$$InjectAdapter extends Binding<UpdateDialog> implements Provider<UpdateDialog>, MembersInjector<UpdateDialog> {
  private Binding<IToastProvider> toastProvider;
  private Binding<NucleusDialogFragment> supertype;

  public UpdateDialog$$InjectAdapter() {
    // The first key is the provide key and the second is the members key; false marks the binding
    // as not a singleton, so each get builds a new dialog.
    super("cc.minevia.modules.main.UpdateDialog", "members/cc.minevia.modules.main.UpdateDialog", false, UpdateDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    this.toastProvider = (Binding<IToastProvider>) linker.requestBinding("cc.minevia.components.toasts.IToastProvider", UpdateDialog.class, getClass().getClassLoader());
    // The extra false and true flags let this binding resolve even when NucleusDialogFragment
    // declares no injectable members of its own.
    this.supertype = (Binding<NucleusDialogFragment>) linker.requestBinding("members/nucleus.view.NucleusDialogFragment", UpdateDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> selectDependencies, Set<Binding<?>> injectDependencies) {
    injectDependencies.add(this.toastProvider);
    injectDependencies.add(this.supertype);
  }

  @Override
  public UpdateDialog get() {
    UpdateDialog updateDialog = new UpdateDialog();
    injectMembers(updateDialog);
    return updateDialog;
  }

  @Override
  public void injectMembers(UpdateDialog updateDialog) {
    updateDialog.toastProvider = this.toastProvider.get();
    // The subclass field is set first; the supertype binding then fills any injectable fields
    // declared above UpdateDialog.
    this.supertype.injectMembers(updateDialog);
  }
}
