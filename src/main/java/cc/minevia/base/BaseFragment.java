/*
 * Base of the app's fragments: a nucleus fragment (presenter from @RequiresPresenter) that injects
 * itself in onCreate, so its @Inject fields are set before onCreateView, and has the app's
 * SharedPreferences at hand as prefs.
 */
package cc.minevia.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;

import javax.inject.Inject;

import nucleus.presenter.Presenter;
import nucleus.view.NucleusFragment;

public abstract class BaseFragment<P extends Presenter> extends NucleusFragment<P> {

    @Inject protected SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerHelper.inject(this);
    }
}
