/*
 * Dagger binding that only performs member injection for NotificationsLayout, filling fields of an
 * instance created elsewhere. attach must run first to resolve the Picasso binding and the
 * NucleusLayout members binding; injectFields then assigns picasso and delegates to the superclass
 * injection, and getDependencies reports both bindings for graph validation.
 */
package cc.minevia.modules.main;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NotificationsLayout$$InjectAdapter extends Binding<NotificationsLayout> implements
        MembersInjector<NotificationsLayout> {
  private Binding<Picasso> picassoBinding;

  private Binding<nucleus.view.NucleusLayout> nucleusLayoutBinding;

  public NotificationsLayout$$InjectAdapter() {
    // The null provide key and false singleton flag mean this binding can only inject members,
    // never construct instances.
    super(null, "members/cc.minevia.modules.main.NotificationsLayout", false, cc.minevia.modules.main.NotificationsLayout.class);
  }

  public void injectFields(cc.minevia.modules.main.NotificationsLayout object) {
    object.picasso = picassoBinding.get();
    // Own field first, then superclass members; both bindings are null until attach has run.
    nucleusLayoutBinding.injectMembers(object);
  }

  @Override
  public void attach(Linker linker) {
    picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", cc.minevia.modules.main.NotificationsLayout.class, getClass().getClassLoader());
    // The extra false, true flags let this lookup succeed even when NucleusLayout declares nothing
    // to inject.
    nucleusLayoutBinding = (Binding<nucleus.view.NucleusLayout>) linker.requestBinding("members/nucleus.view.NucleusLayout", cc.minevia.modules.main.NotificationsLayout.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picassoBinding);
    injectMembersBindings.add(nucleusLayoutBinding);
  }

  @Override
  public void injectMembers(cc.minevia.modules.main.NotificationsLayout object) {
    injectFields(object);
  }
}
