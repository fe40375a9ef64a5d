/*
 * Dagger binding for RatingFragmentPresenter. After attach resolves the RatingLoader binding and
 * the members binding of Presenter, get constructs a presenter. injectMembers then sets loader
 * before the Presenter fields are filled.
 */
package cc.minevia.modules.rating;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class RatingFragmentPresenter$$InjectAdapter extends Binding<RatingFragmentPresenter> implements MembersInjector<RatingFragmentPresenter>, Provider<RatingFragmentPresenter> {
  private Binding<RatingLoader> loaderBinding;
  private Binding<Presenter> presenterBinding;

  public RatingFragmentPresenter$$InjectAdapter() {
    // Not a singleton: each get call yields a new presenter.
    super("cc.minevia.modules.rating.RatingFragmentPresenter", "members/cc.minevia.modules.rating.RatingFragmentPresenter", false, RatingFragmentPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    loaderBinding = (Binding<RatingLoader>) linker.requestBinding("cc.minevia.modules.rating.RatingLoader", RatingFragmentPresenter.class, getClass().getClassLoader());
    // The members/ key requests the injector for fields declared on Presenter, not a Presenter
    // provider.
    presenterBinding = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", RatingFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loaderBinding);
    injectMembersBindings.add(presenterBinding);
  }

  @Override
  public RatingFragmentPresenter get() {
    RatingFragmentPresenter result = new RatingFragmentPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RatingFragmentPresenter object) {
    // loaderBinding resolves RatingLoader's own binding, which is singleton-scoped, so every
    // presenter built here shares the same loader instance.
    object.loader = loaderBinding.get();
    presenterBinding.injectMembers(object);
  }

}
