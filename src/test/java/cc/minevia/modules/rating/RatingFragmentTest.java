package cc.minevia.modules.rating;

import static cc.minevia.Device.open;
import static cc.minevia.Device.shownTexts;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void actionOpensTheRatingTableWithAwards() {
        Intent intent = NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_RATING");
        assertEquals(RatingActivity.class.getName(),
                intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        RatingActivity rating = open(RatingActivity.class, intent);
        ViewGroup table = rating.ratingFragment.mTable;

        waitFor(() -> table.getChildCount() == 5);
        String rows = shownTexts(table);
        assertTrue(rows, rows.contains("1\nAce\n1017\n15400\n2\nLucky\n1042\n9800\n3\nPlayer\n1001\n1200\n4\nMaverick\n1063\n640\n"));
        waitFor(() -> awards(table, 1) == 2 && awards(table, 2) == 1);
        assertEquals(0, awards(table, 4));
    }

    private static int awards(ViewGroup table, int row) {
        return ((ViewGroup) table.getChildAt(row).findViewById(R.id.prise)).getChildCount();
    }
}
