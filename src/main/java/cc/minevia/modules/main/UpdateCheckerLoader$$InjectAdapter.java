/*
 * Dagger binding that constructs and injects the singleton UpdateCheckerLoader. attach resolves
 * the Context binding and the RetrofitModel superclass members binding; create runs the @Inject
 * no-arg constructor, sets context and then injects superclass members, and getDependencies
 * reports both bindings for validation.
 */
package cc.minevia.modules.main;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UpdateCheckerLoader$$InjectAdapter extends Binding<UpdateCheckerLoader> implements
        MembersInjector<UpdateCheckerLoader>,
        Provider<UpdateCheckerLoader> {
  private Binding<Context> contextBinding;

  private Binding<nucleus.model.RetrofitModel> modelBinding;

  public UpdateCheckerLoader$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton on the class, so the
    // graph reuses the first created instance instead of calling create again.
    super("cc.minevia.modules.main.UpdateCheckerLoader", "members/cc.minevia.modules.main.UpdateCheckerLoader", true, cc.minevia.modules.main.UpdateCheckerLoader.class);
  }

  public UpdateCheckerLoader create() {
    UpdateCheckerLoader injectObject = new UpdateCheckerLoader();
    injectFields(injectObject);
    return injectObject;
  }

  public void injectFields(cc.minevia.modules.main.UpdateCheckerLoader object) {
    // context must be set before the converter runs, since it reads the package manager through
    // it.
    object.context = contextBinding.get();
    modelBinding.injectMembers(object);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", cc.minevia.modules.main.UpdateCheckerLoader.class, getClass().getClassLoader());
    // The false, true flags let the lookup succeed even when RetrofitModel has nothing to inject.
    modelBinding = (Binding<nucleus.model.RetrofitModel>) linker.requestBinding("members/nucleus.model.RetrofitModel", cc.minevia.modules.main.UpdateCheckerLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(modelBinding);
  }

  @Override
  public UpdateCheckerLoader get() {
    return create();
  }

  @Override
  public void injectMembers(cc.minevia.modules.main.UpdateCheckerLoader object) {
    injectFields(object);
  }
}
