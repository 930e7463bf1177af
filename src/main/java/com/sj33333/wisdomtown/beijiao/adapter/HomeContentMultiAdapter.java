/*
 * Binds the rows of the home feed in a RecyclerView through the BaseMultiItemQuickAdapter library.
 * The constructor maps each item type to a layout, and convert fills each row as it is bound. Type
 * 80 rows are BannerBean items, shown as an auto-playing pager with a title that follows the
 * current page. Every other row is a HomeContentData item: its show_mode picks a branch, which
 * splits the comma-separated cover, image_title and description lists and wires the taps.
 * setScreenWidth must run before mode 2 rows are bound, since it sets the sizes they use. Taps end
 * in one of two listener classes, which start a web, photo or document screen through the shared
 * context.
 */
package com.sj33333.wisdomtown.beijiao.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sj33333.wisdomtown.beijiao.BaseActivity;
import com.sj33333.wisdomtown.beijiao.PhotoActivity;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.Util.CommonUtil;
import com.sj33333.wisdomtown.beijiao.Util.PDFUtilNew;
import com.sj33333.wisdomtown.beijiao.WebActivity;
import com.sj33333.wisdomtown.beijiao.WebActivityShow0;
import com.sj33333.wisdomtown.beijiao.bean.BannerBean;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomeBannerBinding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow0Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow1Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow20Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow21Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow22Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow2JpgBinding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow3Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow4Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow5Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow6Binding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow6ItemBinding;
import com.sj33333.wisdomtown.beijiao.databinding.ItemFragmentHomecontentShow8Binding;
import com.sj33333.wisdomtown.beijiao.view.roundImageView.RoundedImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeContentMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, HomeContentMultiAdapter.ViewHolder> {

    //资讯类型与显示样式的对应关系
    //请勿在此处加入 EXPLOSION_PROOF
    public static int[] SHOWMODE = {0, 1, 2, 3, 4, 5, 6, 8, 20, 21,22};

    private static String TAG = "HomeContentMultiAdapter";
    private int screenWidth = 0;
    /**
     * Ad image width in pixels, which is the screen width less 20 dp. It is set by setScreenWidth
     * and is 0 until then.
     */
    private int adWidth;
    /**
     * Two fifths of adWidth, so the ad image keeps a 5:2 shape.
     */
    private int adHeight = 0;

    /**
     * Full screen width, and below it the 1080:608 share of that width, both also set by
     * setScreenWidth.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;

    /**
     * An item type mapped to the plain show0 layout. Such items are not type 80, so convert treats
     * them as HomeContentData and branches on their show_mode.
     */
    public static int EXPLOSION_PROOF = 1000;

    /**
     * Used for inflating views, for Glide loads and for starting every screen that the taps open.
     */
    private Context context;

    /**
     * Some click handlers cast this context to BaseActivity, so it must be one of the app's screens.
     */
    public HomeContentMultiAdapter(List<MultiItemEntity> data, Context context){
        // The base adapter keeps this list and calls convert for each item in it.
        super(data);
        this.context = context;
        // Each call ties an item type, as returned by getItemType, to the layout inflated for rows
        // of that type.
        addItemType(SHOWMODE[0], R.layout.item_fragment_homecontent_show0);
        addItemType(SHOWMODE[1], R.layout.item_fragment_homecontent_show1);
        addItemType(SHOWMODE[2], R.layout.item_fragment_homecontent_show2_jpg);
        addItemType(SHOWMODE[3], R.layout.item_fragment_homecontent_show3);
        addItemType(SHOWMODE[4], R.layout.item_fragment_homecontent_show4);
        addItemType(SHOWMODE[5], R.layout.item_fragment_homecontent_show5);
        addItemType(SHOWMODE[6], R.layout.item_fragment_homecontent_show6);
        addItemType(SHOWMODE[7], R.layout.item_fragment_homecontent_show8);

        addItemType(EXPLOSION_PROOF, R.layout.item_fragment_homecontent_show0);
        //首页banner
        addItemType(80, R.layout.item_fragment_home_banner);

        addItemType(SHOWMODE[8], R.layout.item_fragment_homecontent_show20);

        addItemType(SHOWMODE[9], R.layout.item_fragment_homecontent_show21);

        addItemType(SHOWMODE[10], R.layout.item_fragment_homecontent_show22);

    }

    /**
     * Derives every size field from the screen width in pixels. With a width of 1080 and a dip2px
     * result of 60, adWidth is 1020 and adHeight is 1020 * 2 / 5 = 408. videoWidth is 1080 and
     * videoHeight is 1080 * 608 / 1080 = 608. Integer division drops any fraction.
     */
    public void setScreenWidth(int screenWidth){
        this.screenWidth = screenWidth;
        adWidth = screenWidth - CommonUtil.dip2px(context,20);
        adHeight = adWidth * 2 / 5;
        videoWidth = screenWidth;
        videoHeight = videoWidth * 608 / 1080;

    }

    /**
     * The layout was chosen by getItemType, but the non-banner branch below is chosen by
     * getShow_mode. The two must agree, so that each setShowXBinding call binds the layout that
     * was actually inflated. Modes without their own case, such as 12, 13 and 14, fall to the
     * show0 branch.
     */
    @Override
    protected void convert(ViewHolder helper, MultiItemEntity multiItemEntity) {
        // The item is cast to BannerBean, so only BannerBean items may carry type 80.
        if(multiItemEntity.getItemType() == 80){//广告栏
            BannerBean bannerBean = (BannerBean) multiItemEntity;
            final List<BannerBean.DataBean> bannerList = bannerBean.getData();

            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, adHeight);
            helper.setBannerBinding();

            // A new Handler is built on every bind and handed to the pager. On each message it
            // shows the title of the banner at the pager's current item. The modulo maps a large
            // item index back into the list: with 4 banners, item 201 shows banner 1. Null or
            // out-of-range lookups are ignored, which leaves the old title in place.
            Handler titleHandler = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    if(bannerList != null && bannerList.size() > 0){
                        try {
                            helper.bannerBinding.adTitle.setText(bannerList.get(helper.bannerBinding.viewPager.getCurrentItem() % bannerList.size()).getTitle());
                        } catch (NullPointerException | IndexOutOfBoundsException e) {

                        }
                    }
                }
            };

            helper.bannerBinding.viewPager.setChangeTextHandler(titleHandler);

            AdViewPagerAdapter adViewPagerAdapter = new AdViewPagerAdapter(this.context, bannerList, bannerBean.getNewid(), bannerBean.getNewName(),10);
            helper.bannerBinding.viewPager.setAdapter(adViewPagerAdapter);
            helper.bannerBinding.viewPager.startAutoPlay(10);
            helper.bannerBinding.indicator.setViewPager(helper.bannerBinding.viewPager);
            adViewPagerAdapter.notifyDataSetChanged();
            // Starts at size * 50, a multiple of the list size, so the modulo in the title handler
            // gives banner 0. With 4 banners, the pager opens at item 200, and 200 % 4 = 0.
            helper.bannerBinding.viewPager.setCurrentItem(bannerList.size()*50);
            CommonUtil.controlViewPagerSpeed(this.context, helper.bannerBinding.viewPager, 1000);

            // Set, not added: a rebound banner row replaces its earlier zoom listener.
            helper.bannerBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each selected page plays a zoom from 1.0 to 1.2 and back on both axes over
                    // 10000 ms. It runs on the view that the banner adapter reports as current,
                    // and nothing runs when there is none.
                    if(adViewPagerAdapter.getCurrentView() != null){
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(
                                ObjectAnimator.ofFloat(adViewPagerAdapter.getCurrentView(), "scaleX", 1.0f, 1.2f,1.0f),
                                ObjectAnimator.ofFloat(adViewPagerAdapter.getCurrentView(), "scaleY", 1.0f, 1.2f,1.0f)
                        );
                        set.setDuration(10000).start();
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }else {
            // Every non-banner item must be a HomeContentData, or this cast fails.
            HomeContentBean.HomeContentData contentBean = (HomeContentBean.HomeContentData)multiItemEntity;
            int show_mode = contentBean.getShow_mode();
            // cover, image_title and description each hold a comma-separated list, and in the
            // multi-image modes their entries line up by index.
            final String cover =contentBean.getCover();
            final String image_title =contentBean.getImage_title();
            final String title = contentBean.getTitle();

            /*description 存的是Base64编码的内容*/
            final String Base64id =contentBean.getDescription();

            final String foreign_id = contentBean.getForeign_id();


            switch (show_mode){
                // Each cover URL becomes one pager page. A tap on a page opens the title and
                // description at the same index.
                case 8:
                    helper.setShow8Binding();
                    String photoStringshow8[] = cover.split(",");
                    String titleStringshow8[] = image_title.split(",");
                    final String descriptionStringshow8[] = Base64id.split(",");
                    // The adapter is set on every bind, so a recycled holder shows this item's pages.
                    helper.show8Binding.vpSpecial.setAdapter(new CustomAdapter(photoStringshow8,descriptionStringshow8,titleStringshow8));
                    // Keeps up to 4 pages alive on each side of the current one, with 24 px
                    // between pages.
                    helper.show8Binding.vpSpecial.setOffscreenPageLimit(4);
                    helper.show8Binding.vpSpecial.setPageMargin(24);
                    break;
                // Mode 0, and every mode without its own case, lands here. MyOnClickListener then
                // routes the tap by the item's mode.
                case 0:
                default:
                    helper.setShow0Binding();
                    helper.show0Binding.setContent(contentBean);
                    helper.show0Binding.rootView.setOnClickListener(new MyOnClickListener(contentBean));
                    break;
                case 1:
                    helper.setShow1Binding();
                    final String[] photoStringshow1s = cover.split(",");
                    // The static type RoundedImageView[] selects the overload that loops over the
                    // three views and clears those without a URL.
                    final RoundedImageView[] imageViewshow1s = new RoundedImageView[] { helper.show1Binding.adapterPhoto1,helper.show1Binding.adapterPhoto2,helper.show1Binding.adapterPhoto3};
                    SetImagerView(photoStringshow1s,imageViewshow1s);
                    helper.show1Binding.setContent(contentBean);
                    // Tapping the row opens PhotoActivity with the whole comma list and index 0.
                    // Each image below passes its own index, so a tap on the second image sends 1.
                    helper.show1Binding.rootView.setOnClickListener(view -> {
                        Intent intentphoto = new Intent(context, PhotoActivity.class);
                        intentphoto.putExtra("cover",cover);
                        intentphoto.putExtra("click",0);
                        intentphoto.putExtra("foreign_id",foreign_id);
                        context.startActivity(intentphoto);
                    });
                    for (int i = 0; i < imageViewshow1s.length; i++) {
                        final int finalI = i;
                        imageViewshow1s[i].setOnClickListener(view -> {
                            Intent intentphoto = new Intent(context, PhotoActivity.class);
                            intentphoto.putExtra("cover",cover);
                            intentphoto.putExtra("click", finalI);
                            intentphoto.putExtra("foreign_id",foreign_id);
                            context.startActivity(intentphoto);
                        });
                    }

                    break;
                case 2:
                    helper.setShow2JpgBinding();
                    helper.show2JpgBinding.setContent(contentBean);

                    // These sizes come from setScreenWidth; if it has not run, both are 0.
                    helper.show2JpgBinding.adapterAdImage.getLayoutParams().width = adWidth;
                    helper.show2JpgBinding.adapterAdImage.getLayoutParams().height = adHeight;

                    // A tap opens the description as a web address under the title, or does
                    // nothing when the description is empty.
                    helper.show2JpgBinding.rootView.setOnClickListener(new MyOnClickListener_description(Base64id,title));
                    break;
                case 3:
                    helper.setShow3Binding();
                    String photoStringshow3[] = cover.split(",");
                    String titleStringshow3[] = image_title.split(",");
                    final String descriptionStringshow3[] = Base64id.split(",");
                    ImageView imageViewshow3[] = new ImageView[]{helper.show3Binding.adapterPhoto1,helper.show3Binding.adapterPhoto2};
                    TextView textViewshow3[] = new TextView[] {helper.show3Binding.adapterTitle1,helper.show3Binding.adapterTitle2};

                    View layoutshow3s[] = new View[] {helper.show3Binding.rootView1,helper.show3Binding.rootView2};

                    SetImagerView(photoStringshow3,imageViewshow3);
                    SetTextView(titleStringshow3,textViewshow3);
                    // The loop runs once per photo, so the title and description lists need at
                    // least as many entries, and there can be at most two photos. String.split
                    // drops trailing empty strings: "a,b," gives two entries, while "a,,b" gives
                    // three with an empty middle one.
                    // Slots without a picture of this card take no tap; a reused row may hold an earlier one.
                    for (View slot : layoutshow3s) slot.setOnClickListener(null);
                    for (int i = 0;i < photoStringshow3.length;i++){
                        SetOnClick_description(layoutshow3s[i],descriptionStringshow3[i],titleStringshow3[i]);
                    }
                    break;
                case 4:
                    helper.setShow4Binding();
                    String photoStringshow4[] = cover.split(",");
                    String titleStringshow4[] = image_title.split(",");
                    final String descriptionStringshow4[] = Base64id.split(",");
                    ImageView imageViewshow4[] = new ImageView[]{helper.show4Binding.adapterPhoto1,helper.show4Binding.adapterPhoto2,helper.show4Binding.adapterPhoto3};
                    TextView textViewshow4[] = new TextView[] {helper.show4Binding.adapterTitle1,helper.show4Binding.adapterTitle2,helper.show4Binding.adapterTitle3};

                    View layoutshow4s[] = new View[] {helper.show4Binding.rootView1,helper.show4Binding.rootView2,helper.show4Binding.rootView3};

                    SetImagerView(photoStringshow4,imageViewshow4);
                    SetTextView(titleStringshow4,textViewshow4);
                    for (View slot : layoutshow4s) slot.setOnClickListener(null);
                    // As in mode 3, this loop takes one slot per photo. So there can be at most
                    // three photos here, and at least as many titles and descriptions.
                    for (int i = 0;i < photoStringshow4.length;i++){
                        SetOnClick_description(layoutshow4s[i],descriptionStringshow4[i],titleStringshow4[i]);
                    }
                    break;
                case 5:
                    helper.setShow5Binding();
                    String photoStringshow5[] = cover.split(",");
                    String titleStringshow5[] = image_title.split(",");
                    final String descriptionStringshow5[] = Base64id.split(",");

                    ImageView imageViewshow5[] = new ImageView[]{helper.show5Binding.adapterPhoto1,helper.show5Binding.adapterPhoto2,helper.show5Binding.adapterPhoto3,helper.show5Binding.adapterPhoto4};
                    TextView textViewshow5[] = new TextView[] {helper.show5Binding.adapterTitle1,helper.show5Binding.adapterTitle2,helper.show5Binding.adapterTitle3,helper.show5Binding.adapterTitle4};
                    View layoutshow5s[] = new View[] {helper.show5Binding.rootView1,helper.show5Binding.rootView2,helper.show5Binding.rootView3,helper.show5Binding.rootView4};

                    SetImagerView(photoStringshow5,imageViewshow5);
                    SetTextView(titleStringshow5,textViewshow5);
                    for (View slot : layoutshow5s) slot.setOnClickListener(null);
                    // Up to four slots here, with the same index rules as mode 3.
                    for (int i = 0;i < photoStringshow5.length;i++){
                        SetOnClick_description(layoutshow5s[i],descriptionStringshow5[i],titleStringshow5[i]);
                    }
                    break;
                case 6:
                    helper.setShow6Binding();
                    String photoStringshow6[] = cover.split(",");
                    String titleStringshow6[] = image_title.split(",");
                    final String descriptionStringshow6[] = Base64id.split(",");
                    // Unlike the fixed-slot modes, this mode builds one row per photo. Any photo
                    // count fits, as long as the title and description lists are at least as long.
                    int len = photoStringshow6.length;
                    // The list is emptied first, so a recycled holder shows only this item's photos.
                    helper.show6Binding.llPhotoList.removeAllViews();
                    for(int i = 0; i < len; i++){
                        // Inflated without a parent, then bound and added to the list below.
                        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_homecontent_show6_item,null);
                        ItemFragmentHomecontentShow6ItemBinding itemBinding = DataBindingUtil.bind(view);
                        // A fixed 200 by 200 pixels, not dp, so the size on screen changes with
                        // screen density.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200,200);

                        itemBinding.adapterPhoto.setLayoutParams(layoutParams);

                        Glide.with(context).load(photoStringshow6[i]).into(itemBinding.adapterPhoto);
                        itemBinding.adapterTitle.setText(titleStringshow6[i]);
                        // Each photo opens its own description entry as a web page.
                        view.setOnClickListener(new MyOnClickListener_description(descriptionStringshow6[i],titleStringshow6[i]));
                        helper.show6Binding.llPhotoList.addView(view);
                    }
                    break;
                case 20:
                    helper.setShow20Binding();
                    helper.show20Binding.setContent(contentBean);
                    // A plain web address, or an empty value, goes to the description listener,
                    // which opens the address or ignores the tap when the value is empty. Anything
                    // else is taken as Base64 of a JSON object with an id field.
                    if(Base64id.startsWith("http://") || Base64id.startsWith("https://") || Base64id.equals("")){
                        helper.show20Binding.rootView.setOnClickListener(new MyOnClickListener_description(Base64id,title));
                    }else {
                        // new String(byte[]) decodes the bytes with the platform's default
                        // charset.
                        String str = new String(Base64.decode(Base64id.getBytes(), Base64.DEFAULT));

                        try {
                            JSONObject decideUrl = new JSONObject(str);
                            // getString throws JSONException when id is absent, which leads to the
                            // catch below.
                            final String str_id = decideUrl.getString("id");

                            helper.show20Binding.rootView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, WebActivityShow0.class);
                                    // The screen gets the still-encoded description as id and the
                                    // decoded id as foreign_id.
                                    intent.putExtra("id", Base64id);
                                    intent.putExtra("foreign_id", str_id);
                                    context.startActivity(intent);
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // No id: a reused row must not keep an earlier card's tap.
                            helper.show20Binding.rootView.setOnClickListener(null);
                        }
                    }

                    break;
                case 21:
                    helper.setShow21Binding();
                    String photoStringshow21[] = cover.split(",");
                    String titleStringshow21[] = image_title.split(",");
                    final String descriptionStringshow21[] = Base64id.split(",");

                    ImageView imageViewshow21[] = new ImageView[]{helper.show21Binding.adapterPhoto1,helper.show21Binding.adapterPhoto2,helper.show21Binding.adapterPhoto3};
                    TextView textViewshow21[] = new TextView[] {helper.show21Binding.adapterTitle1,helper.show21Binding.adapterTitle2,helper.show21Binding.adapterTitle3};

                    View layoutshow21s[] = new View[] {helper.show21Binding.rootView1,helper.show21Binding.rootView2,helper.show21Binding.rootView3};

                    SetImagerView(photoStringshow21,imageViewshow21);
                    SetTextView(titleStringshow21,textViewshow21);
                    for (View slot : layoutshow21s) slot.setOnClickListener(null);
                    // Same slot rules as mode 4, with three slots.
                    for (int i = 0;i < photoStringshow21.length;i++){
                        SetOnClick_description(layoutshow21s[i],descriptionStringshow21[i],titleStringshow21[i]);
                    }
                    break;
                case 22:
                    helper.setShow22Binding();
                    String photoStringshow22[] = cover.split(",");
                    String titleStringshow22[] = image_title.split(",");
                    final String descriptionStringshow22[] = Base64id.split(",");

                    ImageView imageViewshow22[] = new ImageView[]{helper.show22Binding.adapterPhoto1,helper.show22Binding.adapterPhoto2,helper.show22Binding.adapterPhoto3};

                    // This mode has no title views, so titles are read only for the tap. The
                    // images themselves take the taps, not separate slot views.
                    SetImagerView(photoStringshow22,imageViewshow22);

                    for (View slot : imageViewshow22) slot.setOnClickListener(null);
                    for (int i = 0;i < photoStringshow22.length;i++){
                        SetOnClick_description(imageViewshow22[i],descriptionStringshow22[i],titleStringshow22[i]);
                    }
                    break;
            }

        }
    }

    /**
     * Holds one binding field per layout. convert calls the setter for its branch and then reads
     * only that field during the bind.
     */
    public class ViewHolder extends BaseViewHolder{

        /**
         * The row's root view, which every setter below binds.
         */
        View itemView;

        ItemFragmentHomecontentShow0Binding show0Binding;

        ItemFragmentHomecontentShow1Binding show1Binding;
        ItemFragmentHomecontentShow2JpgBinding show2JpgBinding;
        ItemFragmentHomecontentShow3Binding show3Binding;
        ItemFragmentHomecontentShow4Binding show4Binding;
        ItemFragmentHomecontentShow5Binding show5Binding;
        ItemFragmentHomecontentShow6Binding show6Binding;
        ItemFragmentHomecontentShow8Binding show8Binding;

        ItemFragmentHomeBannerBinding bannerBinding;

        ItemFragmentHomecontentShow20Binding show20Binding;
        ItemFragmentHomecontentShow21Binding show21Binding;
        ItemFragmentHomecontentShow22Binding show22Binding;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
        }

        /**
         * Each setter binds the row's root to its own generated binding class, so the branch that
         * calls it must match the inflated layout.
         */
        public void setShow1Binding() {
            this.show1Binding = DataBindingUtil.bind(itemView);
        }

        public void setShow2JpgBinding() {
            this.show2JpgBinding = DataBindingUtil.bind(itemView);
        }

        public void setShow3Binding() {
            this.show3Binding = DataBindingUtil.bind(itemView);
        }

        public void setShow4Binding() {
            this.show4Binding = DataBindingUtil.bind(itemView);
        }

        public void setShow5Binding() {
            this.show5Binding = DataBindingUtil.bind(itemView);
        }

        public void setShow6Binding() {
            this.show6Binding = DataBindingUtil.bind(itemView);
        }

        public void setShow8Binding() {
            this.show8Binding = DataBindingUtil.bind(itemView);
        }

        public void setShow0Binding() {
            this.show0Binding = DataBindingUtil.bind(itemView);
        }

        public void setBannerBinding(){
            this.bannerBinding = DataBindingUtil.bind(itemView);
        }

        public void setShow20Binding(){
            this.show20Binding = DataBindingUtil.bind(itemView);
        }

        public void setShow21Binding(){
            this.show21Binding = DataBindingUtil.bind(itemView);
        }

        public void setShow22Binding(){
            this.show22Binding = DataBindingUtil.bind(itemView);
        }

    }
    /**
     * This loops over the views, not the URLs. A view without a URL is cleared, so it does not
     * keep the image of an earlier item.
     */
    private void SetImagerView(String[] photoString, RoundedImageView imageView[]) {
        for (int i = 0; i < imageView.length; i++) {
            Glide.with(context).load(i < photoString.length ? photoString[i] : null).into(imageView[i]);
        }
    }
    /**
     * This also loops over the views and clears those without a URL, as a reused row may show an
     * earlier card's pictures.
     */
    private void SetImagerView(String[] photoString,ImageView imageView[]) {
        for (int i = 0; i < imageView.length; i++) {
            Glide.with(context).load(i < photoString.length ? photoString[i] : null).into(imageView[i]);
        }
    }
    /**
     * This loops over the text views in the same way; those without a title are emptied.
     */
    private void SetTextView(String[] titleString, TextView textView[]) {
        for (int i = 0; i < textView.length; i++) {
            textView[i].setText(i < titleString.length ? titleString[i] : "");
        }
    }
    /**
     * Gives a slot its own listener with one description and title, replacing any listener set on
     * it before.
     */
    private void SetOnClick_description(View layout, String description,String title){
        layout.setOnClickListener(new MyOnClickListener_description(description, title));
    }



    /**
     * Pager pages for mode 8, one per photo URL. The title and description arrays are read at the
     * same position when a page is tapped.
     */
    private class CustomAdapter extends PagerAdapter {
        private String[] data;
        private String []mDescription;
        private String []mTitle;

        CustomAdapter(String[] data,String []Description,String []Title) {
            this.data = data;
            this.mDescription = Description;
            this.mTitle = Title;
        }

        @Override
        public int getCount() {
            // The page count is the number of photos. So the title and description lists must be
            // at least this long for every page tap to find its entry.
            return data.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so a plain identity check
            // matches a page to its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Inflated without a parent and added to the container by hand below, so the
            // container's addView supplies its layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_homecontent_show8_item,null);
            Glide.with(context).load(data[position]).into((ImageView) view.findViewById(R.id.iv_image));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This only catches empty lists. "".split(",") gives [""], of length 1, while
                    // ",".split(",") gives an empty array. position must still be within both
                    // lists.
                    if (mTitle.length != 0 && mDescription.length != 0){
                        Intent intent = new Intent(context,WebActivity.class);
                        intent.putExtra("title",mTitle[position]);
                        intent.putExtra("url",mDescription[position]);
                        context.startActivity(intent);
                    }else {
                        Log.e("数据出错"," 主题数据错误");
                    }
                }
            });
            container.addView(view);
            return view;
        }

        // Called for the old pages when a recycled holder's pager gets the next item's adapter.
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Copies the fields it needs when the row is bound, so a tap uses the values of the item shown
     * at that time.
     */
    private class MyOnClickListener implements View.OnClickListener{
        private String url;
        private String link;
        private String title;
        private String id;
        private String foreign_id;
        private String description;
        private int show_mode;

        public MyOnClickListener(HomeContentBean.HomeContentData contentBean){
            url = "";
            this.show_mode = contentBean.getShow_mode();
            this.link = contentBean.getLink();
            this.title = contentBean.getTitle();
            this.id = contentBean.getId();
            this.foreign_id = contentBean.getForeign_id();
            this.description = contentBean.getDescription();
        }

        @Override
        public void onClick(View v) {
            // Only show0 rows use this listener, so these modes come from items that took
            // convert's default branch.
            switch (this.show_mode){
                // Mode 13 hands the link to whichever app can view it, through ACTION_VIEW.
                case 13:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(this.link);
                    intent.setData(content_url);
                    context.startActivity(intent);
                    break;
                // Mode 12 opens the link in the app's own web screen, under the item's title.
                case 12://web页
                    Intent intent4 = new Intent(context, WebActivity.class);
                    intent4.putExtra("title", this.title);
                    intent4.putExtra("url", this.link);
                    context.startActivity(intent4);
                    break;
                case 14://pdf文档
                    Log.i("webview","description:"+this.description);
                    // This needs a BaseActivity context. For mode 14, description holds the
                    // document address.
                    PDFUtilNew.handlePdfByX5((BaseActivity)context ,this.description,this.title);
                    break;
                // Any other mode, 0 included, opens the item by id and foreign_id.
                default:
                    Intent intent2 = new Intent(context, WebActivityShow0.class);
                    intent2.putExtra("id", this.id);
                    intent2.putExtra("foreign_id", this.foreign_id);
                    context.startActivity(intent2);
                    break;
            }

        }
    }


    /**
     * Opens a description string as a web page. This is the tap path for the fixed slots, the
     * photo rows, the pager-less image cards and mode 2.
     */
    private class MyOnClickListener_description implements View.OnClickListener{
        String description;
        String title;

        public MyOnClickListener_description(String description, String title) {
            this.description = description;
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            // A null or empty description makes the tap do nothing, so blank slots do not respond
            // to taps.
            if (!(description == null || description.equals("") )) {
                // The match ignores case, so a value containing /Share or /SHARE also opens the
                // share action instead of a page. That path needs a BaseActivity context.
                if (this.description.toLowerCase().indexOf("/share") != -1){
                    ((BaseActivity)context).openAppShare();
                }else {
                    // Every other description is opened as a URL in the app's web screen, with the
                    // slot's title.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", this.title);
                    intent.putExtra("url", this.description);
                    Log.i(TAG, "onClick: url"+this.description);
                    context.startActivity(intent);
                }
            }
        }

    }
}
