/*
 * Fills the Picasso field of MessagesAdapter for Dagger. The provide key is null, so this binding
 * only injects members: MessagesAdapter is built by its own constructor, which calls
 * DaggerHelper.inject. attach must resolve the Picasso binding before injectMembers reads it.
 */
package cc.minevia.modules.messages;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MessagesAdapter$$InjectAdapter extends Binding<MessagesAdapter> implements MembersInjector<MessagesAdapter> {
  private Binding<Picasso> picasso;

  public MessagesAdapter$$InjectAdapter() {
    super(null, "members/cc.minevia.modules.messages.MessagesAdapter", false, MessagesAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    this.picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", MessagesAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(this.picasso);
  }

  @Override
  public void injectMembers(MessagesAdapter messagesAdapter) {
    messagesAdapter.picasso = this.picasso.get();
  }
}
