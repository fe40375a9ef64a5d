/*
 * NucleusFragment's presenter handling on a DialogFragment: the presenter named by
 * @RequiresPresenter is made on first getPresenter() (onCreateDialog may ask before onResume), its
 * state is kept across recreation, it holds the view while the dialog is resumed and is destroyed
 * when the activity finishes or the dialog is removed.
 */
package nucleus.view;

import android.app.DialogFragment;
import android.os.Bundle;

import nucleus.factory.PresenterFactory;
import nucleus.factory.ReflectionPresenterFactory;
import nucleus.presenter.Presenter;

public class NucleusDialogFragment<PresenterType extends Presenter> extends DialogFragment {

    private static final String PRESENTER_STATE_KEY = "presenter_state";

    private PresenterHelper<PresenterType> helper = new PresenterHelper<>(getPresenterFactory());

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null)
            helper.setPresenterState(bundle.getBundle(PRESENTER_STATE_KEY));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBundle(PRESENTER_STATE_KEY, helper.savePresenter());
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        helper.dropView(getActivity().isFinishing() || isRemoving());
    }

    public PresenterFactory<PresenterType> getPresenterFactory() {
        return ReflectionPresenterFactory.fromViewClass(getClass());
    }

    public PresenterType getPresenter() {
        return helper.getPresenter();
    }
}
