/*
 * Dagger binding that constructs PicassoDownloader. attach resolves the Context and
 * OkHttpDownloader bindings through the Linker, and getDependencies reports them. get or
 * createInstance then passes their current values to the constructor. attach must run before get,
 * because both binding fields start out null and createInstance dereferences them.
 */
package cc.minevia.components.network.images;

import android.content.Context;

import com.squareup.picasso.OkHttpDownloader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter for {@link PicassoDownloader}.
 */
public final class PicassoDownloader$$InjectAdapter extends Binding<PicassoDownloader>
        implements Provider<PicassoDownloader> {
    private Binding<Context> contextBinding;
    private Binding<OkHttpDownloader> downloaderBinding;

    public PicassoDownloader$$InjectAdapter() {
        // The provide key and the members key are both built from the class name, and false marks
        // the binding as not singleton, so each get builds a new PicassoDownloader.
        super("cc.minevia.components.network.images.PicassoDownloader", "members/cc.minevia.components.network.images.PicassoDownloader", false,
                PicassoDownloader.class);
    }

    @Override
    public PicassoDownloader get() {
        return createInstance();
    }

    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names; the requesting class and its class loader tell the
        // Linker who asked for each binding.
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", PicassoDownloader.class,
                getClass().getClassLoader());
        downloaderBinding = (Binding<OkHttpDownloader>) linker.requestBinding("com.squareup.picasso.OkHttpDownloader", PicassoDownloader.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings go into the get set because they are constructor arguments rather than
        // injected fields.
        getBindings.add(contextBinding);
        getBindings.add(downloaderBinding);
    }

    public PicassoDownloader createInstance() {
        return new PicassoDownloader(
                contextBinding.get()
                , downloaderBinding.get()
        );
    }
}
