/*
 * Dagger binding that creates and fills RecoveryFragmentPresenter. attach looks up bindings for
 * ServerApi, NetworkErrorHandler and the members of nucleus Presenter, and getDependencies lists
 * them as members-injection needs. get or injectMembers then sets the two fields and hands the
 * object to the supertype binding. attach must run first, since the binding fields are null until
 * then.
 */
package cc.minevia.modules.auth.recovery;

import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class RecoveryFragmentPresenter$$InjectAdapter extends Binding<RecoveryFragmentPresenter> implements Provider<RecoveryFragmentPresenter>, MembersInjector<RecoveryFragmentPresenter> {
  private Binding<ServerApi> serverApi;
  private Binding<NetworkErrorHandler> errorHandler;
  private Binding<Presenter> supertype;

  public RecoveryFragmentPresenter$$InjectAdapter() {
    // Not a singleton, so each get() returns a new presenter with freshly injected fields.
    super("cc.minevia.modules.auth.recovery.RecoveryFragmentPresenter", "members/cc.minevia.modules.auth.recovery.RecoveryFragmentPresenter", false, RecoveryFragmentPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    serverApi = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi", RecoveryFragmentPresenter.class, getClass().getClassLoader());
    errorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", RecoveryFragmentPresenter.class, getClass().getClassLoader());
    // The "members/" key requests injection of Presenter's own fields, and the false flag lets the
    // lookup succeed even when Presenter declares nothing to inject.
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", RecoveryFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(serverApi);
    injectMembersBindings.add(errorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RecoveryFragmentPresenter get() {
    RecoveryFragmentPresenter result = new RecoveryFragmentPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecoveryFragmentPresenter object) {
    // Each get() asks the bound provider for an instance; whether instances are shared depends on
    // how ServerApi and NetworkErrorHandler are bound.
    object.serverApi = serverApi.get();
    object.errorHandler = errorHandler.get();
    supertype.injectMembers(object);
  }

}
