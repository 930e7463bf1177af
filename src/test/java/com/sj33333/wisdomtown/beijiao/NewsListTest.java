/*
 * Robolectric tests of NewsActivity for channel 7 and of PhotoActivity, fed by queued replies
 * built from small JSON helpers. open starts the list and takes the banner and news requests in
 * that order, so each test must enqueue the banner reply and then the news reply first. row
 * scrolls a position into view and returns its view, and tap clicks and returns the started
 * intent. Card taps are checked per show_mode, and the photo tests cover pages built from the
 * photo set and, when it fails, from the card's cover list.
 */
package com.sj33333.wisdomtown.beijiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.adapter.AdViewPagerAdapter;
import com.sj33333.wisdomtown.beijiao.adapter.HomeContentMultiAdapter;
import com.sj33333.wisdomtown.beijiao.fragment.PhotoFragment;

import java.util.Base64;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A channel's list, its cards' taps by show_mode, and the photo pages. */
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
        // Position 0 of the list is the banner row and the cards follow it.
        assertEquals("/api/banner?newId=7", take().getPath());
        assertEquals("/api/news?newId=7", take().getPath());
        list = activity.findViewById(R.id.rv_content);
    }

    private View row(int position) {
        // Scrolling first lays the position out; findViewHolderForAdapterPosition returns null for
        // positions not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(View view) {
        view.performClick();
        // Null when the tap starts nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // The banner (title follows the page, dots, tap opens its link) above the cards.
    @Test
    public void channelShowsBannerThenCards() throws Exception {
        enqueue(BANNER);
        enqueue(news(card(0, "")));
        open();
        // The banner row plus one card.
        assertEquals(2, list.getAdapter().getItemCount());
        View banner = row(0);
        ViewPager pager = banner.findViewById(R.id.view_pager);
        ViewGroup dots = banner.findViewById(R.id.indicator);
        assertEquals("横幅一", text(banner, R.id.ad_title));
        assertEquals(2, dots.getChildCount());
        // Moves one page without animation; the title and the selected dot follow the new page.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        idle();
        assertEquals("横幅二", text(banner, R.id.ad_title));
        assertTrue(dots.getChildAt(1).isSelected());
        // Taps the page view the adapter reports as current.
        Intent web = tap(((AdViewPagerAdapter) pager.getAdapter()).getCurrentView());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://b/2", web.getStringExtra("url"));
        assertEquals("横幅二", web.getStringExtra("title"));
        View card = row(1);
        assertEquals("卡片0", text(card, R.id.adapter_news_title));
        assertEquals("12", text(card, R.id.adapter_message_count));
        // The card's label_id is 1 and its mark is visible.
        assertEquals(View.VISIBLE, card.findViewById(R.id.adapter_mark).getVisibility());
    }

    @Test
    public void failedBannerStillShowsCardsAndFailedNewsToasts() throws Exception {
        // With the banner failed the list holds only the card, which moves to position 0.
        enqueue(500, "");
        enqueue(news(card(0, "")));
        open();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("卡片0", text(row(0), R.id.adapter_news_title));
        enqueue(BANNER);
        // Failed news leaves the list empty even though the banner succeeded, and shows a toast.
        enqueue(500, "");
        open();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    // A tap routes by show_mode.
    @Test
    public void cardTapsRouteByShowMode() throws Exception {
        // Mode 20's description is either a URL or Base64 JSON that carries the article id, here
        // 55.
        String article = Base64.getEncoder().encodeToString("{\"id\":\"55\"}".getBytes());
        enqueue(BANNER);
        // Rows 1 to 6 are modes 0, 12, 13, 99, 20 with a URL and 20 with Base64. Mode 99 takes the
        // same screen as 0 but passes id instead of foreign_id.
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

    private static String card(int mode, String description, String cover) {
        // Puts the same comma list in cover and image_title, for example "a,b" for a two-photo
        // card.
        return card(mode, description).replace("\"cover\":\"\",\"image_title\":\"\"", "\"cover\":\"" + cover + "\",\"image_title\":\"" + cover + "\"");
    }

    // Binds a row again to the card at another position, as the list does when it reuses the row.
    private View rebind(int from, int to) {
        // row makes the holder exist first; rebinding it to another card must replace every child
        // and listener left from the first card.
        View row = row(from);
        ((HomeContentMultiAdapter) list.getAdapter()).onBindViewHolder((HomeContentMultiAdapter.ViewHolder) list.getChildViewHolder(row), to);
        return row;
    }

    // Modes 6, 8 and 3: a reused row shows and opens its own card's tiles, pages and pictures.
    @Test
    public void reusedRowsShowTheirOwnCard() throws Exception {
        enqueue(BANNER);
        enqueue(news(card(6, "http://a,http://b", "a,b"), card(6, "http://c", "c"), card(8, "http://a,http://b", "a,b"), card(8, "http://c", "c"),
                card(3, "http://a,http://b", "a,b"), card(3, "http://c", "c")));
        open();
        ViewGroup tiles = rebind(1, 2).findViewById(R.id.ll_photo_list);
        assertEquals(1, tiles.getChildCount());
        assertEquals("http://c", tap(tiles.getChildAt(0)).getStringExtra("url"));
        // Mode 8: a row holding two pages is rebound to a card with one page.
        ViewPager pages = rebind(3, 4).findViewById(R.id.vp_special);
        assertEquals(1, pages.getAdapter().getCount());
        // Mode 3: after rebinding from two pictures to one, the second title is empty and the
        // second root's tap starts nothing.
        View pictures = rebind(5, 6);
        assertEquals("", text(pictures, R.id.adapter_title_2));
        assertNull(tap(pictures.findViewById(R.id.root_view_2)));
    }

    // Mode 2 in the notices list: a plain link opens as a page; one holding /share opens the app share.
    @Test
    public void adCardOpensLinkOrAppShare() throws Exception {
        enqueue(BANNER);
        // The second card's link contains /share, so its tap asks for share data instead of
        // opening a page.
        enqueue(news(card(2, "http://ad/2"), card(2, "http://s/share")));
        open();
        assertEquals("http://ad/2", tap(row(1)).getStringExtra("url"));
        enqueue("{\"title\":\"北滘\",\"desc\":\"\",\"link\":\"http://s/app\",\"imgUrl\":\"\"}");
        row(2).performClick();
        assertEquals("/api/share", take().getPath());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    // Mode 1: a photo opens the photo pages at itself; mode 14: the PDF is fetched and handed to the reader.
    @Test
    public void photoCardAndPdfCard() throws Exception {
        enqueue(BANNER);
        // The PDF card's description is a URL on the test server.
        enqueue(news(card(1, "", "p1,p2,p3"), card(14, server.url("/doc.pdf").toString())));
        open();
        // adapter_photo_3 is the third photo, so the zero-based click index is 2.
        Intent photos = tap(row(1).findViewById(R.id.adapter_photo_3));
        assertEquals(PhotoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getIntExtra("click", 0));
        assertEquals("p1,p2,p3", photos.getStringExtra("cover"));
        assertEquals("f1", photos.getStringExtra("foreign_id"));
        // The body starts with the PDF signature and answers the /doc.pdf request.
        enqueue("%PDF-1.4");
        row(2).performClick();
        assertEquals("/doc.pdf", take().getPath());
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reader.getAction());
        assertEquals("application/pdf", reader.getType());
    }

    // Starts the photo pages of card 8's three cover photos at the second one.
    private ViewPager photos() throws Exception {
        // click is zero-based, so 1 is the second photo; foreign_id picks the photo set.
        Intent intent = new Intent().putExtra("cover", "p1,p2,p3").putExtra("click", 1).putExtra("foreign_id", "8");
        PhotoActivity host = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        // The photo set is requested as soon as the screen starts.
        assertEquals("/api/photos?foreign_id=8", take().getPath());
        return host.findViewById(R.id.vp_photo);
    }

    private static PhotoFragment page(ViewPager pager, int position) {
        // instantiateItem returns the position's page fragment, whether it was just made or
        // already existed.
        return (PhotoFragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private static String caption(ViewPager pager, int position) {
        return text(page(pager, position).getView(), R.id.item_txt);
    }

    private static Intent tapPhoto(ViewPager pager, int position) {
        page(pager, position).getView().findViewById(R.id.item_photo).performClick();
        return shadowOf((Activity) pager.getContext()).getNextStartedActivity();
    }

    // The server's photo set of the card, from the tapped one: a title replaces the counter,
    // action_type 1 opens the link and 2 the article.
    @Test
    public void photosPageFromTheTappedOne() throws Exception {
        // The server set has two photos, so it replaces the three covers.
        enqueue("{\"data\":[{\"picture\":\"p1\",\"title\":\"图说\",\"link\":\"http://p/l\",\"action_type\":\"1\",\"item_id\":\"\"},"
                + "{\"picture\":\"p2\",\"title\":\"\",\"link\":\"\",\"action_type\":\"2\",\"item_id\":\"9\"}]}");
        ViewPager pager = photos();
        // The start index still comes from click.
        assertEquals(1, pager.getCurrentItem());
        // An empty title shows the n/sum counter.
        assertEquals("2/2", caption(pager, 1));
        Intent article = tapPhoto(pager, 1);
        assertEquals(WebActivityShow0.class.getName(), article.getComponent().getClassName());
        assertEquals("9", article.getStringExtra("foreign_id"));
        // A non-empty title replaces the counter.
        assertEquals("图说", caption(pager, 0));
        assertEquals("http://p/l", tapPhoto(pager, 0).getStringExtra("url"));
    }

    // When the photo set fails: the card's own photos with n/sum captions.
    @Test
    public void failedPhotoSetShowsTheCover() throws Exception {
        // With the set failed, the three cover names become the pages.
        enqueue(500, "");
        ViewPager pager = photos();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", caption(pager, 1));
        // Idling after the move builds page 2's view before its caption is read.
        pager.setCurrentItem(2);
        idle();
        assertEquals("3/3", caption(pager, 2));
        // Cover pages carry no link, so a tap starts nothing.
        assertNull(tapPhoto(pager, 2));
    }
}
