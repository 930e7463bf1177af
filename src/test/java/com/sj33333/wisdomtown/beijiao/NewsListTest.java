package com.sj33333.wisdomtown.beijiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.adapter.AdViewPagerAdapter;
import com.sj33333.wisdomtown.beijiao.adapter.HomeContentMultiAdapter;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;
import com.sj33333.wisdomtown.beijiao.fragment.PhotoFragment;

import java.util.ArrayList;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J5-J7: a channel's list, its cards' taps by show_mode, and the photo pages. */
public class NewsListTest extends ServerTest {
    private static final String BANNER = "{\"newid\":\"7\",\"newName\":\"要闻\",\"data\":[{\"title\":\"横幅一\",\"picture\":\"\",\"link\":\"http://b/1\"},"
            + "{\"title\":\"横幅二\",\"picture\":\"\",\"link\":\"http://b/2\"}]}";
    private NewsActivity activity;
    private RecyclerView list;

    private static String card(int mode, String description) {
        return "{\"id\":\"" + mode + "\",\"foreign_id\":\"f" + mode + "\",\"title\":\"卡片" + mode + "\",\"cover\":\"\",\"image_title\":\"\",\"description\":\""
                + description + "\",\"link\":\"http://l/" + mode + "\",\"show_mode\":" + mode + ",\"label_id\":1,\"count_click\":\"12\",\"likes\":\"3\"}";
    }

    private static String news(String... cards) {
        return "{\"data\":[" + String.join(",", cards) + "]}";
    }

    // Starts the notices screen of channel 7; the banner and news replies must be enqueued first.
    private void open() throws Exception {
        activity = Robolectric.buildActivity(NewsActivity.class, new Intent().putExtra("title", "通知公告").putExtra("newId", "7")).setup().get();
        assertEquals("/api/banner?newId=7", take().getPath());
        assertEquals("/api/news?newId=7", take().getPath());
        list = activity.findViewById(R.id.rv_content);
    }

    private View row(int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // J5: the banner (title follows the page, dots, tap opens its link) above the cards.
    @Test
    public void channelShowsBannerThenCards() throws Exception {
        enqueue(BANNER);
        enqueue(news(card(0, "")));
        open();
        assertEquals(2, list.getAdapter().getItemCount());
        View banner = row(0);
        ViewPager pager = banner.findViewById(R.id.view_pager);
        ViewGroup dots = banner.findViewById(R.id.indicator);
        assertEquals("横幅一", text(banner, R.id.ad_title));
        assertEquals(2, dots.getChildCount());
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        idle();
        assertEquals("横幅二", text(banner, R.id.ad_title));
        assertTrue(dots.getChildAt(1).isSelected());
        Intent web = tap(((AdViewPagerAdapter) pager.getAdapter()).getCurrentView());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://b/2", web.getStringExtra("url"));
        assertEquals("横幅二", web.getStringExtra("title"));
        View card = row(1);
        assertEquals("卡片0", text(card, R.id.adapter_news_title));
        assertEquals("12", text(card, R.id.adapter_message_count));
        assertEquals(View.VISIBLE, card.findViewById(R.id.adapter_mark).getVisibility());
    }

    @Test
    public void failedBannerStillShowsCardsAndFailedNewsToasts() throws Exception {
        enqueue(500, "");
        enqueue(news(card(0, "")));
        open();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("卡片0", text(row(0), R.id.adapter_news_title));
        enqueue(BANNER);
        enqueue(500, "");
        open();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    // J6: a tap routes by show_mode.
    @Test
    public void cardTapsRouteByShowMode() throws Exception {
        String article = Base64.getEncoder().encodeToString("{\"id\":\"55\"}".getBytes());
        enqueue(BANNER);
        enqueue(news(card(0, ""), card(12, ""), card(13, ""), card(99, ""), card(20, "https://x/20"), card(20, article)));
        open();
        Intent intent = tap(row(1));
        assertEquals(WebActivityShow0.class.getName(), intent.getComponent().getClassName());
        assertEquals("f0", intent.getStringExtra("foreign_id"));
        intent = tap(row(2));
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://l/12", intent.getStringExtra("url"));
        intent = tap(row(3));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://l/13", intent.getDataString());
        intent = tap(row(4));
        assertEquals(WebActivityShow0.class.getName(), intent.getComponent().getClassName());
        assertEquals("99", intent.getStringExtra("id"));
        intent = tap(row(5));
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://x/20", intent.getStringExtra("url"));
        intent = tap(row(6));
        assertEquals(WebActivityShow0.class.getName(), intent.getComponent().getClassName());
        assertEquals("55", intent.getStringExtra("foreign_id"));
    }

    // Cards bound by the adapter in a running MainActivity, as its home tab binds them.
    private View[] rows(MainActivity main, String... cards) {
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        for (String card : cards) {
            data.add(new Gson().fromJson(card, HomeContentBean.HomeContentData.class));
        }
        HomeContentMultiAdapter adapter = new HomeContentMultiAdapter(data, main);
        View[] rows = new View[cards.length];
        for (int i = 0; i < cards.length; i++) {
            HomeContentMultiAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            rows[i] = ((RecyclerView.ViewHolder) holder).itemView;
        }
        return rows;
    }

    private MainActivity main() throws Exception {
        enqueue("[]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        take();
        return main;
    }

    // J6 mode 2: a plain link opens as a page; one holding /share opens the app share of MainActivity.
    @Test
    public void adCardOpensLinkOrAppShare() throws Exception {
        MainActivity main = main();
        View[] rows = rows(main, card(2, "http://ad/2"), card(2, "http://s/share"));
        rows[0].performClick();
        assertEquals("http://ad/2", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        enqueue("{\"title\":\"北滘\",\"desc\":\"\",\"link\":\"http://s/app\",\"imgUrl\":\"\"}");
        rows[1].performClick();
        assertEquals("/api/share", take().getPath());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    // J6 mode 1: a photo opens the photo pages at itself; mode 14: the PDF is fetched and handed to the reader.
    @Test
    public void photoCardAndPdfCard() throws Exception {
        MainActivity main = main();
        View[] rows = rows(main, card(1, "").replace("\"cover\":\"\"", "\"cover\":\"p1,p2,p3\""), card(14, server.url("/doc.pdf").toString()));
        rows[0].findViewById(R.id.adapter_photo_3).performClick();
        Intent photos = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getIntExtra("click", 0));
        assertEquals("p1,p2,p3", photos.getStringExtra("cover"));
        enqueue("%PDF-1.4");
        rows[1].performClick();
        assertEquals("/doc.pdf", take().getPath());
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reader.getAction());
        assertEquals("application/pdf", reader.getType());
    }

    // J7: the photo pages start at the tapped photo; captions count n/sum.
    @Test
    public void photosPageFromTheTappedOne() {
        Intent intent = new Intent().putExtra("cover", "p1,p2,p3").putExtra("click", 1).putExtra("foreign_id", "8");
        ViewPager pager = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get().findViewById(R.id.vp_photo);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", caption(pager, 1));
        pager.setCurrentItem(2);
        idle();
        assertEquals("3/3", caption(pager, 2));
    }

    private static String caption(ViewPager pager, int position) {
        PhotoFragment page = (PhotoFragment) pager.getAdapter().instantiateItem(pager, position);
        return text(page.getView(), R.id.item_txt);
    }

    // J7 action_type: 1 opens the link, 2 the article; a title replaces the counter.
    @Test
    public void photoActionTypes() {
        String[][] cases = {{"1", WebActivity.class.getName(), "url", "http://p/l"}, {"2", WebActivityShow0.class.getName(), "foreign_id", "9"}};
        for (String[] c : cases) {
            Activity host = Robolectric.buildActivity(PhotoActivity.class, new Intent()).setup().get();
            Bundle args = new Bundle();
            args.putString("url", "p1");
            args.putString("sum", "1");
            args.putString("title", "图说");
            args.putString("action_type", c[0]);
            args.putString("link", "http://p/l");
            args.putString("item_id", "9");
            PhotoFragment page = new PhotoFragment();
            page.setArguments(args);
            ((PhotoActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertEquals("图说", text(page.getView(), R.id.item_txt));
            page.getView().findViewById(R.id.item_photo).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(c[1], started.getComponent().getClassName());
            assertEquals(c[3], started.getStringExtra(c[2]));
        }
    }
}
