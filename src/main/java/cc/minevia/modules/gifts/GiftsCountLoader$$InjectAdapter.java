/*
 * Dagger binding that both constructs and injects GiftsCountLoader; its singleton flag makes the
 * graph share one instance. attach resolves SharedPreferences, Gson, GiftsLoader and the ModelBase
 * members binding, and getDependencies reports all four. injectMembers assigns the three fields
 * and then passes the object on to the superclass binding.
 */
package cc.minevia.modules.gifts;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.ModelBase;

/**
 * Injection Adapter class for GiftsCountLoader
 */
public final class GiftsCountLoader$$InjectAdapter extends Binding<GiftsCountLoader>
	implements Provider<GiftsCountLoader>, MembersInjector<GiftsCountLoader> {
  private Binding<SharedPreferences> preferences;
  private Binding<Gson> gson;
  private Binding<GiftsLoader> giftsLoader;
  private Binding<ModelBase> supertype;

  public GiftsCountLoader$$InjectAdapter() {
	// A non-null provide key together with true makes this the provider for the class key as well
	// as the members key, and marks it singleton.
	super("cc.minevia.modules.gifts.GiftsCountLoader", "members/cc.minevia.modules.gifts.GiftsCountLoader", true, GiftsCountLoader.class);
  }

  @Override
  public void attach(Linker linker) {
	preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", GiftsCountLoader.class, getClass().getClassLoader());
	gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", GiftsCountLoader.class, getClass().getClassLoader());
	giftsLoader = (Binding<GiftsLoader>) linker.requestBinding("cc.minevia.modules.gifts.GiftsLoader", GiftsCountLoader.class, getClass().getClassLoader());
	supertype = (Binding<ModelBase>) linker.requestBinding("members/nucleus.model.ModelBase", GiftsCountLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
	injectMembersBindings.add(preferences);
	injectMembersBindings.add(gson);
	injectMembersBindings.add(giftsLoader);
	injectMembersBindings.add(supertype);
  }

  @Override
  public GiftsCountLoader get() {
	// The constructor already dereferences preferences, gson and giftsLoader after its own
	// DaggerHelper.inject call, so injectMembers here assigns those fields again on the new
	// object.
	GiftsCountLoader result = new GiftsCountLoader();
	injectMembers(result);
	return result;
  }

  @Override
  public void injectMembers(GiftsCountLoader object) {
	object.preferences = preferences.get();
	object.gson = gson.get();
	object.giftsLoader = giftsLoader.get();
	supertype.injectMembers(object);
  }

}
