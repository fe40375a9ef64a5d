/*
 * Lets Dagger provide ActionsLoader. get calls the no-argument constructor and then injects the
 * RetrofitCachingModel members, the only dependency that attach resolves and getDependencies
 * reports. IS_SINGLETON matches the class's @Singleton, so Dagger hands out one loader.
 */
package cc.minevia.modules.actions;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class ActionsLoader$$InjectAdapter extends Binding<ActionsLoader> implements Provider<ActionsLoader>, MembersInjector<ActionsLoader> {
  private Binding<RetrofitCachingModel> supertype;

  public ActionsLoader$$InjectAdapter() {
    super("cc.minevia.modules.actions.ActionsLoader", "members/cc.minevia.modules.actions.ActionsLoader", IS_SINGLETON, ActionsLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", ActionsLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public ActionsLoader get() {
    ActionsLoader result = new ActionsLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ActionsLoader object) {
    // ActionsLoader declares no injected fields of its own, so only the superclass members are
    // set.
    supertype.injectMembers(object);
  }

}
