/*
 * Dagger binding that builds and fills InfoFragmentPresenter. attach asks the linker for the
 * InfoLoader binding and for the members binding of the Presenter supertype, and getDependencies
 * reports both as member-injection needs. get constructs a presenter and injectMembers sets its
 * loader field, then lets the supertype binding fill the members it inherits.
 */
package cc.minevia.modules.info;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class InfoFragmentPresenter$$InjectAdapter extends Binding<InfoFragmentPresenter> implements Provider<InfoFragmentPresenter>, MembersInjector<InfoFragmentPresenter> {
  private Binding<InfoLoader> loader;
  private Binding<Presenter> supertype;

  public InfoFragmentPresenter$$InjectAdapter() {
    // The false singleton flag means each call to get yields a new presenter, while the InfoLoader
    // it receives comes from a singleton binding.
    super("cc.minevia.modules.info.InfoFragmentPresenter", "members/cc.minevia.modules.info.InfoFragmentPresenter", false, InfoFragmentPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    loader = (Binding<InfoLoader>) linker.requestBinding("cc.minevia.modules.info.InfoLoader", InfoFragmentPresenter.class, getClass().getClassLoader());
    // The members/ key requests only field injection for Presenter, not a way to construct one.
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", InfoFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public InfoFragmentPresenter get() {
    InfoFragmentPresenter result = new InfoFragmentPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InfoFragmentPresenter object) {
    // Relies on attach having run during linking; otherwise the loader binding is still null here.
    object.loader = loader.get();
    supertype.injectMembers(object);
  }
}
