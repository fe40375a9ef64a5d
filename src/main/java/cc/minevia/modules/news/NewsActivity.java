/*
 * Lists the news: the first page of ServerApi.getNews, one row per item with its title and its
 * content (HTML). The list is requested once, when the screen is created; a failed request goes to
 * the network error handler and leaves the list empty.
 */
package cc.minevia.modules.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cc.minevia.base.BaseActivity;
import cc.minevia.components.helpers.HtmlFormatter;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.responses.NewsResponse;
import cc.minevia.data.types.News;

import com.azartplay.R;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsActivity extends BaseActivity implements Callback<NewsResponse> {
    @Inject protected ServerApi serverApi;
    @Inject protected NetworkErrorHandler errorHandler;

    protected ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields above are injected by super.onCreate.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news);
        mListView = (ListView) findViewById(R.id.newsList);

        serverApi.getNews(session.getToken(), 1, this);
    }

    // region Retrofit callback
    @Override
    public void success(NewsResponse newsResponse, Response response) {
        if (newsResponse.news != null) {
            mListView.setAdapter(new ArrayAdapter<News>(this, android.R.layout.simple_list_item_2, android.R.id.text1, newsResponse.news) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    News item = getItem(position);
                    ((TextView) view.findViewById(android.R.id.text1)).setText(item.title);
                    ((TextView) view.findViewById(android.R.id.text2)).setText(item.content == null ? "" : HtmlFormatter.format(getResources(), item.content));
                    return view;
                }
            });
        }
    }

    @Override
    public void failure(RetrofitError error) {
        errorHandler.handleError(error);
    }
    // endregion
}
