/*
 * Dagger members-injection binding for HintPopup. attach resolves the HintPopupHelper binding, and
 * injectMembers then assigns its value to the hintPopupHelper field of a popup that already
 * exists.
 */
package cc.minevia.components.popup;

import cc.minevia.components.helpers.HintPopupHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection adapter for {@link HintPopup}.
 */
public final class HintPopup$$InjectAdapter extends Binding<HintPopup> implements MembersInjector<HintPopup> {
    private Binding<HintPopupHelper> helperBinding;

    public HintPopup$$InjectAdapter() {
        // With a null provide key, this binding cannot construct a HintPopup; it can only fill the
        // fields of one built elsewhere.
        super(null, "members/cc.minevia.components.popup.HintPopup", false, HintPopup.class);
    }

    @Override
    public void injectMembers(HintPopup object) {
        injectFields(object);
    }

    public void injectFields(HintPopup object) {
        object.hintPopupHelper = helperBinding.get();
    }

    @Override
    public void attach(Linker linker) {
        helperBinding = (Binding<HintPopupHelper>) linker.requestBinding("cc.minevia.components.helpers.HintPopupHelper", HintPopup.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The helper goes into the injectMembersBindings set because it is a field dependency, not a
        // constructor argument.
        injectMembersBindings.add(helperBinding);
    }
}
