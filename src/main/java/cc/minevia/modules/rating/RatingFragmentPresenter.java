/*
 * Connects RatingLoader to RatingFragment. onCreate(Bundle) injects the loader and passes this presenter
 * to loader.addListener with mode GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE. onTakeView(RatingFragment) shows the users
 * from loader.getData() when it is non-null. Values arriving in onDataChanged(model, value) go to the fragment from
 * getView(), and onDestroy() passes this presenter to loader.removeListener.
 */
package cc.minevia.modules.rating;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.responses.RatingResponse;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel;
import nucleus.presenter.Presenter;

public class RatingFragmentPresenter extends Presenter<RatingFragment> implements ModelBase.OnDataListener<RatingResponse>
{

    @Inject
    protected RatingLoader loader;

    @Override
    protected void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);
        // Must precede the next line, because loader stays null until DaggerHelper.inject fills
        // it.
        DaggerHelper.inject(this);
        loader.addListener(this, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
    }


    @Override
    protected void onTakeView(RatingFragment view)
    {
        if (loader.getData() != null)
            view.showRatings(loader.getData().users);
    }

    @Override
    protected void onDestroy()
    {
        loader.removeListener(this);
    }


    @Override
    public void onDataChanged(ModelBase<RatingResponse> model, RatingResponse value)
    {

        // When getView() returns null or the value is null, the update is dropped without error.
        if (getView() == null || value == null)
            return;

        getView().showRatings(value.users);
    }




}
