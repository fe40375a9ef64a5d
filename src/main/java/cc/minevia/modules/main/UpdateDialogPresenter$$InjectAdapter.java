/*
 * Lets Dagger build and inject UpdateDialogPresenter. attach looks up bindings for Downloader,
 * OkHttpClient, Context and the members of the nucleus Presenter supertype, and getDependencies
 * lists all four as injection dependencies. get builds a presenter with the no-arg constructor and
 * injects it. attach must run before get or injectMembers, which read the stored bindings; each
 * key string must match the fully qualified name of its field type, or linking cannot find it.
 */
package cc.minevia.modules.main;

import android.content.Context;

import cc.minevia.components.network.Downloader;

import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class UpdateDialogPresenter$$InjectAdapter extends Binding<UpdateDialogPresenter> implements Provider<UpdateDialogPresenter>, MembersInjector<UpdateDialogPresenter> {
  private Binding<Downloader> downloader;
  private Binding<OkHttpClient> httpClient;
  private Binding<Context> context;
  private Binding<Presenter> supertype;

  public UpdateDialogPresenter$$InjectAdapter() {
    // The binding is not a singleton, so every get call returns a new presenter.
    super("cc.minevia.modules.main.UpdateDialogPresenter", "members/cc.minevia.modules.main.UpdateDialogPresenter", false, UpdateDialogPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    this.downloader = (Binding<Downloader>) linker.requestBinding("cc.minevia.components.network.Downloader", UpdateDialogPresenter.class, getClass().getClassLoader());
    this.httpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", UpdateDialogPresenter.class, getClass().getClassLoader());
    // Requested without a qualifier, so some module must provide a binding under exactly this key.
    this.context = (Binding<Context>) linker.requestBinding("android.content.Context", UpdateDialogPresenter.class, getClass().getClassLoader());
    // These flags let the binding resolve even when Presenter declares no injectable members of
    // its own.
    this.supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", UpdateDialogPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> selectDependencies, Set<Binding<?>> injectDependencies) {
    injectDependencies.add(this.downloader);
    injectDependencies.add(this.httpClient);
    injectDependencies.add(this.context);
    // The presenter has no constructor arguments, so only injection dependencies are added and
    // selectDependencies is left untouched.
    injectDependencies.add(this.supertype);
  }

  @Override
  public UpdateDialogPresenter get() {
    UpdateDialogPresenter updateDialogPresenter = new UpdateDialogPresenter();
    injectMembers(updateDialogPresenter);
    return updateDialogPresenter;
  }

  @Override
  public void injectMembers(UpdateDialogPresenter updateDialogPresenter) {
    updateDialogPresenter.downloader = this.downloader.get();
    updateDialogPresenter.httpClient = this.httpClient.get();
    updateDialogPresenter.context = this.context.get();
    // The three subclass fields are filled first, then the supertype binding fills Presenter's own
    // members.
    this.supertype.injectMembers(updateDialogPresenter);
  }
}
