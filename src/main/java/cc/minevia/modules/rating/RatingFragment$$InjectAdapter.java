/*
 * Dagger binding that creates RatingFragment and fills its injected fields. attach must run first
 * to resolve bindings for StatusesHelper, Picasso and the members of BaseFragment. getDependencies
 * reports all three as members-injection dependencies. get builds the fragment with its
 * no-argument constructor before handing it to injectMembers.
 */
package cc.minevia.modules.rating;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.helpers.StatusesHelper;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RatingFragment$$InjectAdapter extends Binding<RatingFragment> implements MembersInjector<RatingFragment>, Provider<RatingFragment> {
  private Binding<StatusesHelper> statusesHelperBinding;
  private Binding<Picasso> picassoBinding;
  private Binding<BaseFragment> superBinding;

  public RatingFragment$$InjectAdapter() {
    // false means not a singleton, so every get call returns a new fragment.
    super("cc.minevia.modules.rating.RatingFragment", "members/cc.minevia.modules.rating.RatingFragment", false, RatingFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Plain provider lookups keyed by fully qualified class name, one per injected field.
    statusesHelperBinding = (Binding<StatusesHelper>) linker.requestBinding("cc.minevia.components.helpers.StatusesHelper", RatingFragment.class, getClass().getClassLoader());
    picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", RatingFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for the injector of BaseFragment's own fields rather than for a
    // provider of BaseFragment.
    superBinding = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", RatingFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(statusesHelperBinding);
    injectMembersBindings.add(picassoBinding);
    injectMembersBindings.add(superBinding);
  }

  @Override
  public RatingFragment get() {
    RatingFragment result = new RatingFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RatingFragment object) {
    // Fields declared on RatingFragment are set first; the superclass binding then fills the
    // fields BaseFragment declares.
    object.statusesHelper = statusesHelperBinding.get();
    object.picasso = picassoBinding.get();
    superBinding.injectMembers(object);
  }

}
