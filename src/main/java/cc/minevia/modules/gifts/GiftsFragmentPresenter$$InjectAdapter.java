/*
 * Dagger binding that creates GiftsFragmentPresenter and fills its six @Inject fields. attach
 * looks up one binding per field by its key string, plus a members binding for Presenter.
 * injectMembers assigns each field from get() and then runs the Presenter injection. get() builds
 * the object with the no-arg constructor and injects it. attach must run before injectMembers or
 * get, because all binding fields are null until then.
 */
package cc.minevia.modules.gifts;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.toasts.IToastProvider;
import cc.minevia.data.ServerApi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class GiftsFragmentPresenter$$InjectAdapter extends Binding<GiftsFragmentPresenter> implements MembersInjector<GiftsFragmentPresenter>, Provider<GiftsFragmentPresenter> {
  private Binding<GiftsLoader> loader;
  private Binding<GiftsCountLoader> countLoader;
  private Binding<ServerApi> serverApi;
  private Binding<AuthenticationManager> authManager;
  private Binding<NetworkErrorHandler> errorHandler;
  private Binding<IToastProvider> toastProvider;
  private Binding<Presenter> supertype;

  public GiftsFragmentPresenter$$InjectAdapter() {
    // The first key is for providing instances and the second, prefixed with members/, is for
    // member injection; false marks the binding as not a singleton, so every get() returns a new
    // presenter.
    super("cc.minevia.modules.gifts.GiftsFragmentPresenter", "members/cc.minevia.modules.gifts.GiftsFragmentPresenter", false, GiftsFragmentPresenter.class);
  }

  /**
   * Hook in the linker using this method
   */
  @Override public void attach(Linker linker) {
    // Each key is the fully qualified class name, so renaming or moving a dependency class breaks
    // this lookup.
    loader = (Binding<GiftsLoader>)linker.requestBinding("cc.minevia.modules.gifts.GiftsLoader", GiftsFragmentPresenter.class, getClass().getClassLoader());
    countLoader = (Binding<GiftsCountLoader>)linker.requestBinding("cc.minevia.modules.gifts.GiftsCountLoader", GiftsFragmentPresenter.class, getClass().getClassLoader());
    serverApi = (Binding<ServerApi>)linker.requestBinding("cc.minevia.data.ServerApi", GiftsFragmentPresenter.class, getClass().getClassLoader());
    authManager = (Binding<AuthenticationManager>)linker.requestBinding("cc.minevia.components.network.AuthenticationManager", GiftsFragmentPresenter.class, getClass().getClassLoader());
    errorHandler = (Binding<NetworkErrorHandler>)linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", GiftsFragmentPresenter.class, getClass().getClassLoader());
    toastProvider = (Binding<IToastProvider>)linker.requestBinding("cc.minevia.components.toasts.IToastProvider", GiftsFragmentPresenter.class, getClass().getClassLoader());
    // The members/ key asks only for injection into the Presenter superclass, not for constructing
    // one.
    supertype = (Binding<Presenter>)linker.requestBinding("members/nucleus.presenter.Presenter", GiftsFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  // The actual injection method
  @Override
  public void injectMembers(GiftsFragmentPresenter object) {
    object.loader = loader.get();
    object.countLoader = countLoader.get();
    object.serverApi = serverApi.get();
    object.authManager = authManager.get();
    object.errorHandler = errorHandler.get();
    object.toastProvider = toastProvider.get();

    // Superclass members are filled after this class's own fields.
    supertype.injectMembers(object);
  }

  @Override
  public GiftsFragmentPresenter get() {
    GiftsFragmentPresenter result = new GiftsFragmentPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the member-injection set and getBindings stays empty, because the
    // constructor takes no arguments.
    injectMembersBindings.add(loader);
    injectMembersBindings.add(countLoader);
    injectMembersBindings.add(serverApi);
    injectMembersBindings.add(authManager);
    injectMembersBindings.add(errorHandler);
    injectMembersBindings.add(toastProvider);
    injectMembersBindings.add(supertype);
  }

}
