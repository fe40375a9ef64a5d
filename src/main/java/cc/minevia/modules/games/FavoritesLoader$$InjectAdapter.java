/*
 * Wires FavoritesLoader into the Dagger object graph. attach looks up bindings for the three
 * injected fields and for the superclass's members binding. getDependencies reports them so the
 * linker resolves them first, and get or injectMembers then fills the fields. attach must run
 * before get or injectMembers, because the Binding fields stay null until it does.
 */
package cc.minevia.modules.games;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class FavoritesLoader$$InjectAdapter extends Binding<FavoritesLoader> implements Provider<FavoritesLoader>, MembersInjector<FavoritesLoader> {
  private Binding<NetworkErrorHandler> errorHandler;
  private Binding<ServerApi> serverApi;
  private Binding<AuthenticationManager> authManager;
  private Binding<RetrofitCachingModel> parentBinding;

  public FavoritesLoader$$InjectAdapter() {
    // The keys name the provided type and its members binding, and true marks the binding as a
    // singleton, matching @Singleton on the class.
    super("cc.minevia.modules.games.FavoritesLoader", "members/cc.minevia.modules.games.FavoritesLoader", true, cc.minevia.modules.games.FavoritesLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    errorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", cc.minevia.modules.games.FavoritesLoader.class, getClass().getClassLoader());
    serverApi = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi", cc.minevia.modules.games.FavoritesLoader.class, getClass().getClassLoader());
    authManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", cc.minevia.modules.games.FavoritesLoader.class, getClass().getClassLoader());
    // Requested with mustHaveInjections false, so RetrofitCachingModel need not declare @Inject
    // members of its own.
    parentBinding = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", cc.minevia.modules.games.FavoritesLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(errorHandler);
    injectMembersBindings.add(serverApi);
    injectMembersBindings.add(authManager);
    injectMembersBindings.add(parentBinding);
  }

  @Override
  public cc.minevia.modules.games.FavoritesLoader get() {
    cc.minevia.modules.games.FavoritesLoader result = new cc.minevia.modules.games.FavoritesLoader();
    // The no-argument constructor runs first and the fields are filled afterwards, so
    // errorHandler, serverApi and authManager are still null inside the constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(cc.minevia.modules.games.FavoritesLoader object) {
    object.errorHandler = errorHandler.get();
    object.serverApi = serverApi.get();
    object.authManager = authManager.get();
    // The superclass members are injected last, after this class's own fields.
    parentBinding.injectMembers(object);
  }

}
