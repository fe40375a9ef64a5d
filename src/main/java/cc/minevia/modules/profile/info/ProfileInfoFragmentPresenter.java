/*
 * Keeps ProfileInfoFragment in step with profileLoader. onCreate(Bundle) injects the loader and registers
 * this presenter as a listener. onTakeView(ProfileInfoFragment) pushes profileLoader.getData() into the fragment,
 * and each data callback forwards new data to getView() when it is non-null. onDestroy() removes the listener
 * again.
 */
package cc.minevia.modules.profile.info;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.modules.profile.ProfileLoader;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.presenter.Presenter;

public class ProfileInfoFragmentPresenter extends Presenter<ProfileInfoFragment> implements ModelBase.OnDataListener<ProfileResponse> {
	
    @Inject protected ProfileLoader profileLoader;

    @Override
    protected void onCreate(Bundle savedState) {
        DaggerHelper.inject(this);

        profileLoader.addListener(this);
    }

    @Override
    protected void onTakeView(ProfileInfoFragment fragment) {
        // getData() may be null, which showProfile ignores, so the fragment keeps its current views
        // until data arrives.
        fragment.showProfile(profileLoader.getData());
    }

    @Override
    protected void onDestroy() {
        profileLoader.removeListener(this);
    }

    @Override
    public void onDataChanged(ModelBase<ProfileResponse> model, ProfileResponse data) {
        // Data arriving while getView() is null is dropped here. The onTakeView(ProfileInfoFragment) path
        // delivers the loader's value later.
        if (getView() != null) {
            getView().showProfile(data);
        }
    }
}
