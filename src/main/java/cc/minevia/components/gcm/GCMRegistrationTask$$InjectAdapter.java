/*
 * Dagger members-only binding for GCMRegistrationTask. It can fill serverApi, authManager and
 * context on an existing task but never constructs one, because the task's constructor takes
 * arguments and is not marked @Inject. attach resolves the three keys, injectMembers assigns them,
 * and getDependencies lists them as injection bindings.
 */
package cc.minevia.components.gcm;

import android.content.Context;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.data.ServerApi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code cc.minevia.components.gcm.GCMRegistrationTask}.
 */
public final class GCMRegistrationTask$$InjectAdapter
    extends Binding<GCMRegistrationTask>
    implements MembersInjector<GCMRegistrationTask> {
  private Binding<ServerApi> serverApiBinding;
  private Binding<AuthenticationManager> authManagerBinding;
  private Binding<Context> contextBinding;

  public GCMRegistrationTask$$InjectAdapter() {
    // The null provide key means the graph cannot hand out GCMRegistrationTask instances and can
    // only inject ones created elsewhere; the false flag keeps nothing shared.
    super(null, "members/cc.minevia.components.gcm.GCMRegistrationTask", false, GCMRegistrationTask.class);
  }

  @Override
  public void attach(Linker linker) {
    serverApiBinding = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi", GCMRegistrationTask.class, getClass().getClassLoader());
    authManagerBinding = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", GCMRegistrationTask.class, getClass().getClassLoader());
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", GCMRegistrationTask.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(GCMRegistrationTask object) {
    // The three assignments are independent of one another, and their order does not matter
    // because none of them reads another field.
    object.serverApi = serverApiBinding.get();
    object.authManager = authManagerBinding.get();
    object.context = contextBinding.get();
  }

  @Override
  public void getDependencies(
      Set<Binding<?>> getBindings,
      Set<Binding<?>> injectionBindings) {
    injectionBindings.add(serverApiBinding);
    injectionBindings.add(authManagerBinding);
    injectionBindings.add(contextBinding);
  }
}
