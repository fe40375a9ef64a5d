/*
 * Dagger binding for InfoLoader. get calls the injectable no-argument constructor and then
 * injectMembers. InfoLoader has no injected fields of its own, so injectMembers only delegates to
 * the RetrofitCachingModel members binding that attach requests and getDependencies reports.
 */
package cc.minevia.modules.info;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class InfoLoader$$InjectAdapter extends Binding<InfoLoader> implements Provider<InfoLoader>, MembersInjector<InfoLoader> {
  private Binding<RetrofitCachingModel> supertype;

  public InfoLoader$$InjectAdapter() {
    // The true singleton flag matches the @Singleton annotation, so the graph keeps one InfoLoader
    // shared by every presenter that injects it.
    super("cc.minevia.modules.info.InfoLoader", "members/cc.minevia.modules.info.InfoLoader", true, InfoLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", InfoLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public InfoLoader get() {
    InfoLoader result = new InfoLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InfoLoader object) {
    supertype.injectMembers(object);
  }
}
