/*
 * Dagger binding for NotificationsLayoutPresenter that can both construct it and inject an
 * existing instance. attach resolves the GCMLoader binding and the Presenter superclass members
 * binding; create calls the no-arg constructor and then injectFields, which sets loader and then
 * runs the superclass injection. get and injectMembers both funnel into these paths, and
 * getDependencies reports the two bindings for graph validation.
 */
package cc.minevia.modules.main;

import cc.minevia.components.gcm.GCMLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationsLayoutPresenter$$InjectAdapter extends Binding<NotificationsLayoutPresenter> implements
        MembersInjector<NotificationsLayoutPresenter>,
        Provider<NotificationsLayoutPresenter> {
  private Binding<GCMLoader> loaderBinding;

  private Binding<nucleus.presenter.Presenter> presenterBinding;

  public NotificationsLayoutPresenter$$InjectAdapter() {
    // Unlike the layout's adapter, a provide key is given, so the presenter can be requested from
    // the graph; false marks it as not a singleton.
    super("cc.minevia.modules.main.NotificationsLayoutPresenter", "members/cc.minevia.modules.main.NotificationsLayoutPresenter", false, cc.minevia.modules.main.NotificationsLayoutPresenter.class);
  }

  public NotificationsLayoutPresenter create() {
    NotificationsLayoutPresenter injectObject = new NotificationsLayoutPresenter();
    injectFields(injectObject);
    return injectObject;
  }

  public void injectFields(cc.minevia.modules.main.NotificationsLayoutPresenter object) {
    object.loader = loaderBinding.get();
    // Own field first, then superclass members; both bindings are still null if attach has not
    // run.
    presenterBinding.injectMembers(object);
  }

  @Override
  public void attach(Linker linker) {
    loaderBinding = (Binding<GCMLoader>) linker.requestBinding("cc.minevia.components.gcm.GCMLoader", cc.minevia.modules.main.NotificationsLayoutPresenter.class, getClass().getClassLoader());
    // The false, true flags tolerate a Presenter superclass with nothing to inject.
    presenterBinding = (Binding<nucleus.presenter.Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", cc.minevia.modules.main.NotificationsLayoutPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loaderBinding);
    injectMembersBindings.add(presenterBinding);
  }

  @Override
  public NotificationsLayoutPresenter get() {
    // Every get builds a new, fully injected presenter, consistent with the non-singleton flag.
    return create();
  }

  @Override
  public void injectMembers(cc.minevia.modules.main.NotificationsLayoutPresenter object) {
    injectFields(object);
  }
}
