/*
 * The one shared switch for hint popups: registration turns hints on for the new user. Dagger
 * makes a single instance and injects it where hints are shown.
 */
package cc.minevia.components.helpers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HintPopupHelper {

    private boolean enabled;

    @Inject
    public HintPopupHelper() { }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
