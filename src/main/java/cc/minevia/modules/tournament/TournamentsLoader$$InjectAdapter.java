/*
 * Provides the single TournamentsLoader to Dagger. The true constructor argument marks the binding
 * as a singleton. get calls the @Inject constructor and then injectMembers, which only forwards
 * the object to the RetrofitCachingModel members binding, because TournamentsLoader declares no
 * injected fields of its own. attach must run first to set model.
 */
package cc.minevia.modules.tournament;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

/**
 * A {@link dagger.internal.Binding} subclass that injects the members of a given class
 * when it's dependencies have been resolved. This implements {@link javax.inject.Provider}
 * only as a convenience.
 */
public final class TournamentsLoader$$InjectAdapter extends Binding<TournamentsLoader>
    implements Provider<TournamentsLoader>, MembersInjector<TournamentsLoader> {
  private Binding<RetrofitCachingModel> model;

  public TournamentsLoader$$InjectAdapter() {
    super("cc.minevia.modules.tournament.TournamentsLoader", "members/cc.minevia.modules.tournament.TournamentsLoader", true, TournamentsLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requested as members-only, so the fields filled are those the base class declares.
    model = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", TournamentsLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public TournamentsLoader get() {
    TournamentsLoader result = new TournamentsLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(model);
  }

  @Override
  public void injectMembers(TournamentsLoader object) {
    model.injectMembers(object);
  }

}
