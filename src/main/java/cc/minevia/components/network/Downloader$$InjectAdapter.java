/*
 * Dagger binding for Downloader: it has no dependencies, so there is no attach step and get just
 * calls the no-argument constructor, with the singleton flag set to match @Singleton.
 */
package cc.minevia.components.network;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class Downloader$$InjectAdapter extends Binding<Downloader> implements Provider<Downloader> {

  public Downloader$$InjectAdapter() {
    super("cc.minevia.components.network.Downloader", "members/cc.minevia.components.network.Downloader", true, cc.minevia.components.network.Downloader.class);
  }

  @Override
  public Downloader get() {
    Downloader result = new Downloader();
    return result;
  }
}
