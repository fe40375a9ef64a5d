/*
 * Fills GamesBarrelAdapter's picasso and favoritesLoader fields from the object graph, then lets
 * the BarrelAdapter members binding fill the inherited fields. It offers only member injection,
 * not construction, which is why the adapter builds itself and calls DaggerHelper.inject in its
 * constructor.
 */
package cc.minevia.modules.games;

import cc.minevia.common.views.barrel.BarrelAdapter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GamesBarrelAdapter$$InjectAdapter extends Binding<GamesBarrelAdapter> implements MembersInjector<GamesBarrelAdapter> {
  private Binding<Picasso> picasso;
  private Binding<FavoritesLoader> favoritesLoader;
  private Binding<BarrelAdapter> parentBinding;

  public GamesBarrelAdapter$$InjectAdapter() {
    // The null provide key and the missing Provider interface mean the graph cannot construct this
    // type, and false marks it as not a singleton.
    super(null, "members/cc.minevia.modules.games.GamesBarrelAdapter", false, cc.minevia.modules.games.GamesBarrelAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", cc.minevia.modules.games.GamesBarrelAdapter.class, getClass().getClassLoader());
    // This resolves to the singleton FavoritesLoader, so every adapter and its holders share one
    // favorites list.
    favoritesLoader = (Binding<FavoritesLoader>) linker.requestBinding("cc.minevia.modules.games.FavoritesLoader", cc.minevia.modules.games.GamesBarrelAdapter.class, getClass().getClassLoader());
    parentBinding = (Binding<BarrelAdapter>) linker.requestBinding("members/cc.minevia.common.views.barrel.BarrelAdapter", cc.minevia.modules.games.GamesBarrelAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(favoritesLoader);
    injectMembersBindings.add(parentBinding);
  }

  @Override
  public void injectMembers(cc.minevia.modules.games.GamesBarrelAdapter object) {
    object.picasso = picasso.get();
    object.favoritesLoader = favoritesLoader.get();
    parentBinding.injectMembers(object);
  }

}
