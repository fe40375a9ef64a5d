/*
 * Dagger binding that builds StringDiskLruCache through its one-argument constructor, taking the
 * Context from the object graph. attach must run before get, because it is what fills
 * contextBinding; getDependencies reports that binding as a constructor dependency.
 */
package cc.minevia.components.cache;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code cc.minevia.components.cache.StringDiskLruCache}.
 */
public final class StringDiskLruCache$$InjectAdapter
    extends Binding<StringDiskLruCache>
    implements Provider<StringDiskLruCache> {
  private Binding<Context> contextBinding;

  public StringDiskLruCache$$InjectAdapter() {
    // The true flag makes the graph keep a single instance, in line with the @Singleton annotation
    // on the class.
    super("cc.minevia.components.cache.StringDiskLruCache", "members/cc.minevia.components.cache.StringDiskLruCache", true, StringDiskLruCache.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", StringDiskLruCache.class, getClass().getClassLoader());
  }

  public StringDiskLruCache createInstance() {
    return new StringDiskLruCache(
      contextBinding.get() // context
    );
  }

  @Override
  public void getDependencies(
      Set<Binding<?>> getBindings,
      Set<Binding<?>> injectionBindings) {
    getBindings.add(contextBinding);
  }

  @Override
  public StringDiskLruCache get() {
    return createInstance();
  }
}
