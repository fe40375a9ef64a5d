/*
 * Dagger binding that creates and fills RegisterFragment. attach asks the linker for bindings of
 * Gson, GCMLoader, HintPopupHelper and BaseFragment's members, and getDependencies reports all
 * four as members dependencies. injectMembers copies each resolved instance into the fragment's
 * fields and then delegates to the supertype. attach must run before get or injectMembers, since
 * until then the binding fields are null.
 */
package cc.minevia.modules.auth.register;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.gcm.GCMLoader;
import cc.minevia.components.helpers.HintPopupHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's dependencies.
 */
public final class RegisterFragment$$InjectAdapter extends Binding<RegisterFragment> implements MembersInjector<RegisterFragment>, Provider<RegisterFragment> {
  private Binding<Gson> gson;
  private Binding<GCMLoader> gcmLoader;
  private Binding<HintPopupHelper> hintPopupHelper;
  private Binding<BaseFragment> supertype;

  public RegisterFragment$$InjectAdapter() {
    // The first key names the provided type and the second its members injection; false marks the
    // binding as not a singleton.
    super("cc.minevia.modules.auth.register.RegisterFragment", "members/cc.minevia.modules.auth.register.RegisterFragment", false, RegisterFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson",
        RegisterFragment.class, getClass().getClassLoader());
    gcmLoader = (Binding<GCMLoader>) linker.requestBinding("cc.minevia.components.gcm.GCMLoader",
        RegisterFragment.class, getClass().getClassLoader());
    hintPopupHelper = (Binding<HintPopupHelper>) linker.requestBinding("cc.minevia.components.helpers.HintPopupHelper",
        RegisterFragment.class, getClass().getClassLoader());
    // The false flag lets BaseFragment have no injected members of its own, and true marks the
    // binding as a library binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment",
        RegisterFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public RegisterFragment get() {
    // Built with the no-argument constructor and filled at once, so a provided fragment is already
    // injected.
    RegisterFragment result = new RegisterFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(gson);
    injectMembersBindings.add(gcmLoader);
    injectMembersBindings.add(hintPopupHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any member fields annotated with @Inject on the supplied
   * object.
   */
  @Override
  public void injectMembers(RegisterFragment object) {
    object.gson = gson.get();
    object.gcmLoader = gcmLoader.get();
    object.hintPopupHelper = hintPopupHelper.get();
    // Subclass fields are set first, then BaseFragment's members binding fills the inherited ones.
    supertype.injectMembers(object);
  }
}
