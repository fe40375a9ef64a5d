/*
 * Injects MainActivity's dependencies through Dagger. attach looks up a binding for each injected
 * field by its type key, getDependencies reports those bindings to the graph, and injectMembers
 * copies their values into an instance. attach must run before get or injectMembers, since both
 * read the bindings it stores. The supertype binding fills BaseActivity's own fields as well.
 */
package cc.minevia.modules.main;

import android.content.SharedPreferences;

import cc.minevia.base.BaseActivity;
import cc.minevia.components.network.AuthenticationManager;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity>
    implements MembersInjector<MainActivity>, Provider<MainActivity> {
  private Binding<AuthenticationManager> authenticationManager;
  private Binding<Picasso> picasso;
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<Gson> gson;
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // The first key lets the class be provided and the second lets members be injected into an
    // existing instance. The false argument marks the binding as not a singleton.
    super("cc.minevia.modules.main.MainActivity", "members/cc.minevia.modules.main.MainActivity", false, MainActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", MainActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", MainActivity.class, getClass().getClassLoader());
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", MainActivity.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", MainActivity.class, getClass().getClassLoader());
    // The members/ key requests injection of BaseActivity's fields rather than a provider of a
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/cc.minevia.base.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is listed as a members-injection dependency, because none is needed to
    // construct the activity.
    injectMembersBindings.add(authenticationManager);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(sharedPreferences);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    object.authenticationManager = authenticationManager.get();
    object.picasso = picasso.get();
    object.sharedPreferences = sharedPreferences.get();
    object.gson = gson.get();
    // The parent's fields are filled after this class's four fields.
    supertype.injectMembers(object);
  }

}
