/*
 * Hosts one WebFragment that loads the url passed in the intent, and adds native title-bar
 * controls that talk to that page. The page configures the bar through setHeaderRight, which
 * stores the button list. The right title and the more icon then send the chosen button, as JSON,
 * to the page's navBtnCatchHandler. Back presses from the bar or the hardware key go to the
 * fragment's goBack, and activity results are passed on to the fragment.
 */
package com.sj33333.wisdomtown.beijiao;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.bean.TitleInfo;
import com.sj33333.wisdomtown.beijiao.fragment.WebFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_righttitle)
    TextView tv_rightTitle;
    @BindView(R.id.iv_more)
    ImageView iv_more;

    private WebFragment fragment;
    private String url, title;
    /**
     * Buttons last supplied by setHeaderRight; the right-title and more-icon click handlers read
     * this list, so they rely on setHeaderRight having run first.
     */
    private List<TitleInfo.ButtonBean> button;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void intiView() {
        // A missing title gives an empty header; a missing url loads an empty url and shows an
        // error toast, but the fragment is still added.
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        } else {
            title = "";
        }
        if (getIntent().getStringExtra("url") != null) {
            url = getIntent().getStringExtra("url");
        } else {
            url = "";
            Toast.makeText(this, "网络错误", Toast.LENGTH_SHORT).show();
        }
        setView();
    }

    private void setView() {
        tv_title.setText(title);
        ll_back.setVisibility(View.VISIBLE);
        FragmentManager fg = getSupportFragmentManager();
        FragmentTransaction ft = fg.beginTransaction();
        Log.e("url", url);
        fragment = WebFragment.newStance(url, false, true, "");
        // Set before the commit so the fragment loads its page without waiting to become visible.
        fragment.noLazy = true;
        ft.add(R.id.fl_web, fragment).commit();
    }

    @OnClick({R.id.ll_back, R.id.tv_righttitle, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Navigation is handed to the fragment rather than finishing the activity here.
                fragment.goBack();
                break;
            case R.id.tv_righttitle:
                // The bean is turned into JSON with Gson and parsed into a JSONObject, and its
                // string form is what the page's handler receives.
                Gson gsonTitle = new Gson();
                String jsonstrTitle = gsonTitle.toJson(button.get(0));
                try {
                    JSONObject jsonObjectTitle = new JSONObject(jsonstrTitle);
                    fragment.bw_web.callHandler("navBtnCatchHandler", jsonObjectTitle.toString(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_more:
                PopupMenu p = new PopupMenu(this, iv_more);
                p.inflate(R.menu.more_menu); //载入Menu资源
                // One entry per button, titled with its name, added after the items of the menu
                // resource.
                for (TitleInfo.ButtonBean b : button) {
                    MenuItem menuItem = p.getMenu().add(b.getName()); //设置Menu标题
                    menuItem.setVisible(true);
                }
                p.setOnMenuItemClickListener(item -> {
                    // Maps the tapped entry back to a button by name, so with duplicate names the
                    // first listed button is sent; on a JSON error the loop goes on to the next
                    // button with the same name.
                    for (TitleInfo.ButtonBean b : button) {
                        if (b.getName().equals(item.getTitle().toString())) {
                            Gson gson = new Gson();
                            String jsonstr = gson.toJson(b);
                            try {
                                JSONObject jsonObject = new JSONObject(jsonstr);
                                fragment.bw_web.callHandler("navBtnCatchHandler", jsonObject.toString(), null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                continue;
                            }
                            break;
                        }
                    }
                    return true;
                });
                p.show();
                break;
        }
    }
    //物理返回钮也返回上一个页面

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed here, so the activity never gets the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            fragment.goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    public void setHeaderRight(TitleInfo titleInfy) {
        // The header title is replaced only when the page supplies one.
        if (titleInfy.getTitle() != null)
            tv_title.setText(titleInfy.getTitle());
        button = titleInfy.getButton();
        // Example: one button shows its name as right-title text; three buttons show only the more
        // icon, whose menu lists all three; an empty list leaves the bar unchanged. Views made
        // visible by an earlier call are not hidden again.
        if (button.size() == 1) {
            tv_rightTitle.setText(button.get(0).getName());
            tv_rightTitle.setVisibility(View.VISIBLE);
        } else if (button.size() == 0)
            return;
        else
            iv_more.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that results of activities started on behalf of the page reach the
        // fragment.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
