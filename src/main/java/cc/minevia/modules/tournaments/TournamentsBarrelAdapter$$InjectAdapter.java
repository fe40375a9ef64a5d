/*
 * Performs member injection for TournamentsBarrelAdapter within a Dagger object graph. attach
 * looks up the bindings for Picasso and for BarrelAdapter's own members, and getDependencies
 * reports both so the linker can resolve them. injectMembers then sets picasso and lets the
 * supertype binding inject the inherited fields. attach must run before injectMembers, or both
 * bindings are still null.
 */
package cc.minevia.modules.tournaments;

import cc.minevia.common.views.barrel.BarrelAdapter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TournamentsBarrelAdapter$$InjectAdapter extends Binding<TournamentsBarrelAdapter> implements MembersInjector<TournamentsBarrelAdapter> {
    private Binding<Picasso> picasso;
    private Binding<BarrelAdapter> supertype;

    public TournamentsBarrelAdapter$$InjectAdapter() {
        // The null provide key limits this binding to members injection under the "members/" key,
        // with no singleton scope.
        super(null, "members/cc.minevia.modules.tournaments.TournamentsBarrelAdapter", false, TournamentsBarrelAdapter.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", TournamentsBarrelAdapter.class, getClass().getClassLoader());
        // The last two arguments mean BarrelAdapter is not required to have injectable members of
        // its own.
        supertype = (Binding<BarrelAdapter>) linker.requestBinding("members/cc.minevia.common.views.barrel.BarrelAdapter", TournamentsBarrelAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(TournamentsBarrelAdapter object) {
        object.picasso = picasso.get();
        supertype.injectMembers(object);
    }

}
