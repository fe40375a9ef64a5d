/*
 * Lets Dagger build ActionsFragmentPresenter. attach resolves the ActionsLoader binding and the
 * Presenter members binding. get constructs a presenter and injects it, and injectMembers sets
 * loader before injecting the Presenter members. The ActionsLoader binding is a singleton, so
 * every presenter injected this way receives the same loader.
 */
package cc.minevia.modules.actions;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class ActionsFragmentPresenter$$InjectAdapter extends Binding<ActionsFragmentPresenter> implements Provider<ActionsFragmentPresenter>, MembersInjector<ActionsFragmentPresenter> {
  private Binding<ActionsLoader> loader;
  private Binding<Presenter> supertype;

  public ActionsFragmentPresenter$$InjectAdapter() {
    // The provider key lets the presenter be requested by type as well as injected.
    super("cc.minevia.modules.actions.ActionsFragmentPresenter", "members/cc.minevia.modules.actions.ActionsFragmentPresenter", NOT_SINGLETON, ActionsFragmentPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    loader = (Binding<ActionsLoader>) linker.requestBinding("cc.minevia.modules.actions.ActionsLoader", ActionsFragmentPresenter.class, getClass().getClassLoader());
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", ActionsFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are members dependencies; nothing is added to getBindings.
    injectMembersBindings.add(loader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ActionsFragmentPresenter get() {
    ActionsFragmentPresenter result = new ActionsFragmentPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ActionsFragmentPresenter object) {
    object.loader = loader.get();
    supertype.injectMembers(object);
  }

}
