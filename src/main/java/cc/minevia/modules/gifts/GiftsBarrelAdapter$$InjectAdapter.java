/*
 * Dagger members-injection binding for GiftsBarrelAdapter. attach resolves the Picasso,
 * ProfileLoader and BarrelAdapter members bindings from the linker, and getDependencies reports
 * them so the graph can be checked. injectMembers fills the two fields and then lets the
 * superclass binding inject its own members. With no provide key, Dagger can inject an existing
 * adapter but never construct one.
 */
package cc.minevia.modules.gifts;

import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.modules.profile.ProfileLoader;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection Adapter class for GiftsBarrelAdapter
 */
public final class GiftsBarrelAdapter$$InjectAdapter extends Binding<GiftsBarrelAdapter>
	implements MembersInjector<GiftsBarrelAdapter> {
  private Binding<Picasso> picasso;
  private Binding<ProfileLoader> profileLoader;
  private Binding<BarrelAdapter> supertype;

  public GiftsBarrelAdapter$$InjectAdapter() {
	// The null provide key and false singleton flag make this a members-only binding, known by its
	// members/ key.
	super(null, "members/cc.minevia.modules.gifts.GiftsBarrelAdapter", false, GiftsBarrelAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
	picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", GiftsBarrelAdapter.class, getClass().getClassLoader());
	profileLoader = (Binding<ProfileLoader>) linker.requestBinding("cc.minevia.modules.profile.ProfileLoader", GiftsBarrelAdapter.class, getClass().getClassLoader());
	supertype = (Binding<BarrelAdapter>) linker.requestBinding("members/cc.minevia.common.views.barrel.BarrelAdapter", GiftsBarrelAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
	injectMembersBindings.add(picasso);
	injectMembersBindings.add(profileLoader);
	injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(GiftsBarrelAdapter object) {
	object.picasso = picasso.get();
	object.profileLoader = profileLoader.get();
	// The adapter's own fields are filled first, then the superclass members, in the same order
	// getDependencies lists them.
	supertype.injectMembers(object);
  }

}
