/*
 * Dagger binding for GCMReceiver. It constructs the receiver with no arguments and then sets gson
 * and three Lazy loader handles by field injection. attach resolves each key through the linker,
 * get chains createInstance and injectMembers, and getDependencies lists all four bindings as
 * injection bindings.
 */
package cc.minevia.components.gcm;

import cc.minevia.modules.profile.ProfileLoader;
import cc.minevia.modules.tournament.TournamentsLoader;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code cc.minevia.components.gcm.GCMReceiver}.
 */
public final class GCMReceiver$$InjectAdapter
    extends Binding<GCMReceiver>
    implements Provider<GCMReceiver>, MembersInjector<GCMReceiver> {
  private Binding<Gson> gsonBinding;
  private Binding<Lazy<GCMLoader>> loaderLazyBinding;
  private Binding<Lazy<TournamentsLoader>> tournamentsLazyBinding;
  private Binding<Lazy<ProfileLoader>> profileLazyBinding;

  public GCMReceiver$$InjectAdapter() {
    // The false flag means each get returns a new receiver, since the class is not marked
    // @Singleton.
    super("cc.minevia.components.gcm.GCMReceiver", "members/cc.minevia.components.gcm.GCMReceiver", false, GCMReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", GCMReceiver.class, getClass().getClassLoader());
    // These keys name Lazy wrappers, so GCMLoader, TournamentsLoader and ProfileLoader are not
    // built while a receiver is being injected.
    loaderLazyBinding = (Binding<Lazy<GCMLoader>>) linker.requestBinding("dagger.Lazy<cc.minevia.components.gcm.GCMLoader>", GCMReceiver.class, getClass().getClassLoader());
    tournamentsLazyBinding = (Binding<Lazy<TournamentsLoader>>) linker.requestBinding("dagger.Lazy<cc.minevia.modules.tournament.TournamentsLoader>", GCMReceiver.class, getClass().getClassLoader());
    profileLazyBinding = (Binding<Lazy<ProfileLoader>>) linker.requestBinding("dagger.Lazy<cc.minevia.modules.profile.ProfileLoader>", GCMReceiver.class, getClass().getClassLoader());
  }

  /**
   * createInstance runs before injectMembers, so no injected field is available inside the
   * constructor.
   */
  @Override
  public GCMReceiver get() {
    GCMReceiver result = createInstance();
    injectMembers(result);
    return result;
  }

  public GCMReceiver createInstance() {
    return new GCMReceiver();
  }

  @Override
  public void injectMembers(GCMReceiver object) {
    object.gson = gsonBinding.get();
    object.loaderLazy = loaderLazyBinding.get();
    object.tournamentsLazy = tournamentsLazyBinding.get();
    object.profileLazy = profileLazyBinding.get();
  }

  @Override
  public void getDependencies(
      Set<Binding<?>> getBindings,
      Set<Binding<?>> injectionBindings) {
    // These are listed as injection bindings rather than get bindings because the receiver is
    // built with no constructor arguments.
    injectionBindings.add(gsonBinding);
    injectionBindings.add(loaderLazyBinding);
    injectionBindings.add(tournamentsLazyBinding);
    injectionBindings.add(profileLazyBinding);
  }
}
