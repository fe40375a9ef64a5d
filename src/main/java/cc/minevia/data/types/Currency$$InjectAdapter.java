/*
 * Lets Dagger build Currency: attach looks up bindings for SharedPreferences and Context, get
 * constructs a Currency and fills its two fields from them, and getDependencies reports both as
 * member-injection needs. attach must run before get or injectMembers, because both read the
 * binding fields it sets; until then those fields are null.
 */
package cc.minevia.data.types;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Currency$$InjectAdapter extends Binding<Currency> implements Provider<Currency>, MembersInjector<Currency> {
  private Binding<SharedPreferences> mPreferences;
  private Binding<Context> mContext;
    
  public Currency$$InjectAdapter() {
    // The two keys name the provided type and its members binding; true marks the binding a
    // singleton, in step with @Singleton on Currency.
    super("cc.minevia.data.types.Currency", "members/cc.minevia.data.types.Currency", true, Currency.class);
  }

  @Override
  public void attach(Linker linker) {
    mPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", Currency.class, Currency$$InjectAdapter.class.getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", Currency.class, Currency$$InjectAdapter.class.getClassLoader());
  }
    
  @Override
  public Currency get() {
	// The package-private Currency constructor is reachable because this class shares its package.
	Currency result = new Currency();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(mPreferences);
      injectMembersBindings.add(mContext);
  }

  @Override
  public void injectMembers(Currency object) {
    object.mPreferences = mPreferences.get();
    object.mContext = mContext.get();
  }
}
