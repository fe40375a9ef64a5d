/*
 * Dagger binding that can create MainPresenter instances and also fill the @Inject fields of
 * existing ones. attach resolves one Binding per injected field by its type key, plus a
 * members-only binding for the Presenter superclass. getDependencies reports all of them as
 * members-injection dependencies so the graph can link them. get() builds a presenter with the
 * no-argument constructor and then runs injectMembers. injectMembers copies each binding's value
 * into the matching protected field, then delegates to the superclass binding. attach must run
 * before get or injectMembers, because every Binding field starts out null.
 */
package cc.minevia.modules.main;

import android.content.Context;
import android.content.SharedPreferences;

import cc.minevia.components.gcm.GCMLoader;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.modules.games.FavoritesLoader;
import cc.minevia.modules.games.GamesLoader;
import cc.minevia.modules.gifts.GiftsLoader;
import cc.minevia.modules.tournament.TournamentsLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class MainPresenter$$InjectAdapter extends Binding<MainPresenter> implements Provider<MainPresenter>, MembersInjector<MainPresenter> {
  private Binding<AuthenticationManager> authenticationManager;
  private Binding<SharedPreferences> preferences;
  private Binding<GamesLoader> gamesLoader;
  private Binding<GiftsLoader> giftsLoader;
  private Binding<FavoritesLoader> favoritesLoader;
  private Binding<TournamentsLoader> tournamentsLoader;
  private Binding<GCMLoader> gcmLoader;
  private Binding<Context> context;
  private Binding<Presenter> supertype;

  public MainPresenter$$InjectAdapter() {
    // The first key is the plain class name used to provide instances. The second key, with the
    // "members/" prefix, is used to inject fields. false marks the binding as not a singleton.
    super("cc.minevia.modules.main.MainPresenter", "members/cc.minevia.modules.main.MainPresenter", false, MainPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request names MainPresenter.class as the requiring class and passes this adapter's
    // class loader for resolving the bound type.
    authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", MainPresenter.class, getClass().getClassLoader());
    preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", MainPresenter.class, getClass().getClassLoader());
    gamesLoader = (Binding<GamesLoader>) linker.requestBinding("cc.minevia.modules.games.GamesLoader", MainPresenter.class, getClass().getClassLoader());
    giftsLoader = (Binding<GiftsLoader>) linker.requestBinding("cc.minevia.modules.gifts.GiftsLoader", MainPresenter.class, getClass().getClassLoader());
    favoritesLoader = (Binding<FavoritesLoader>) linker.requestBinding("cc.minevia.modules.games.FavoritesLoader", MainPresenter.class, getClass().getClassLoader());
    tournamentsLoader = (Binding<TournamentsLoader>) linker.requestBinding("cc.minevia.modules.tournament.TournamentsLoader", MainPresenter.class, getClass().getClassLoader());
    gcmLoader = (Binding<GCMLoader>) linker.requestBinding("cc.minevia.components.gcm.GCMLoader", MainPresenter.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("android.content.Context", MainPresenter.class, getClass().getClassLoader());
    // Only the superclass's member injection is requested, not a way to construct a Presenter.
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", MainPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays empty because every dependency is used for field injection, including on
    // the path through get().
    injectMembersBindings.add(authenticationManager);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(gamesLoader);
    injectMembersBindings.add(giftsLoader);
    injectMembersBindings.add(favoritesLoader);
    injectMembersBindings.add(tournamentsLoader);
    injectMembersBindings.add(gcmLoader);
    injectMembersBindings.add(context);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainPresenter get() {
    MainPresenter result = new MainPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainPresenter object) {
    // Assigns fields in declaration order. The supertype runs last, after these fields are set.
    object.authenticationManager = authenticationManager.get();
    object.preferences = preferences.get();
    object.gamesLoader = gamesLoader.get();
    object.giftsLoader = giftsLoader.get();
    object.favoritesLoader = favoritesLoader.get();
    object.tournamentsLoader = tournamentsLoader.get();
    object.gcmLoader = gcmLoader.get();
    object.context = context.get();
    supertype.injectMembers(object);
  }

}
