/*
 * Robolectric test of the article screens: a home shortcut opens the categories, a category opens
 * its list, and a list row opens the article. Each screen loads from the test server, so every
 * step waits for its texts before going on.
 */
package com.ralsano.tongdui.goods;

import static com.ralsano.tongdui.MallTestSupport.click;
import static com.ralsano.tongdui.MallTestSupport.next;
import static com.ralsano.tongdui.MallTestSupport.settle;
import static com.ralsano.tongdui.MallTestSupport.texts;
import static com.ralsano.tongdui.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsano.tongdui.MallTestSupport;
import com.ralsano.tongdui.R;
import com.ralsano.tongdui.activity.article.ArticleActivity;
import com.ralsano.tongdui.activity.article.articlelist.ArticleDetail.ArticleDetailActivity;
import com.ralsano.tongdui.activity.article.articlelist.ArticleListActivity;
import com.ralsano.tongdui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Articles from the home shortcut: categories, the paged list of one, an article's page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Before
    public void setUp() {
        MallTestSupport.server();
    }

    @Test
    public void categoriesListAndDetail() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Cell 9 of the home shortcut grid opens the article categories.
        Go.tap((AdapterView<?>) main.findViewById(R.id.noScrollGridView_fragment_home), 9);
        ArticleActivity categories = next(ArticleActivity.class);
        waitFor(() -> texts(categories).containsAll(List.of("关于我们", "购物指南")));

        click(categories.findViewById(android.R.id.content), "购物指南");
        ArticleListActivity list = next(ArticleListActivity.class);
        waitFor(() -> texts(list).containsAll(List.of("如何下单", "购物券说明")));
        ListView rows = list.findViewById(R.id.list_view);
        // Pulling up at the end of the list asks for more rows.
        Go.pull(rows, false);
        settle();
        // After the load-more the list still has its two rows, so the extra request neither adds
        // rows nor repeats them.
        assertEquals(2, rows.getAdapter().getCount());

        click(list.findViewById(android.R.id.content), "如何下单");
        ArticleDetailActivity detail = next(ArticleDetailActivity.class);
        WebView page = Go.first(detail.findViewById(android.R.id.content), WebView.class);
        // The article body reaches the WebView through loadDataWithBaseURL; the test waits for
        // that load before reading the HTML.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("选择商品规格后加入购物车，结算并支付。"));
        // The title bar shows the article title.
        assertEquals("如何下单", ((TextView) detail.findViewById(R.id.tv_app_title_layout_title)).getText().toString());
    }
}
