/*
 * Edits one field of the stored user chosen by the type extra. Name mode shows a length-limited
 * input with a live counter; sex mode shows two buttons that set the picked value. onClick
 * dispatches by view id to picking a sex, going back or saving. save sends only the edited field
 * with the common headers and, on success, stores the returned user and finishes.
 */
package com.sj33333.wisdomtown.beijiao;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.bean.UserInfo;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the nickname (extra "type" "name") or the sex (any other type) and saves it to the server.
 */
public class UserModifyActivity extends BaseActivity {
    /**
     * Most characters a nickname may hold; both the input filter and the counter text use it.
     */
    private static final int LIMIT = 12;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_righttitle)
    TextView mTvSave;
    @BindView(R.id.modify_name)
    EditText mEvName;
    @BindView(R.id.modify_sex)
    LinearLayout mLvSex;
    @BindView(R.id.modify_sex_man)
    Button mBvMan;
    @BindView(R.id.modify_sex_girl)
    Button mBvGirl;
    @BindView(R.id.ll_back)
    LinearLayout mLvBack;
    @BindView(R.id.modify_input)
    LinearLayout mLvInput;
    @BindView(R.id.modify_limit)
    TextView mTvTxtLimit;

    /**
     * Set once in intiView; save reads it to choose which field to send.
     */
    private boolean isName;
    /**
     * Sex value sent on save, 1 or 2 from the buttons; it starts as the stored user's value.
     */
    private int sex;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_modify;
    }

    @Override
    protected void intiView() {
        // Read without a null check, so this screen expects a signed-in user.
        UserInfo user = AppUtil.getUserInfo(context);
        isName = "name".equals(getIntent().getStringExtra("type"));
        mTvSave.setText("保存");
        if (isName) {
            mTitle.setText("修改昵称");
            mLvSex.setVisibility(View.GONE);
            // The filter also applies to the setText below, so a stored nickname of 15 characters
            // appears cut to 12.
            mEvName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LIMIT)});
            mEvName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Counts characters after each change, e.g. 5 characters show "5/12".
                    mTvTxtLimit.setText(s.length() + "/" + LIMIT);
                }
            });
            // Set after the watcher is added, so the counter already shows the starting length.
            mEvName.setText(user.getNickname());
        } else {
            mTitle.setText("修改性别");
            mLvInput.setVisibility(View.GONE);
            // Marks the stored choice before any tap.
            pickSex(user.getSex());
        }
    }

    private void pickSex(int sex) {
        this.sex = sex;
        // Only the picked button turns blue; a value other than 1 or 2 leaves both black.
        mBvMan.setTextColor(sex == 1 ? Color.BLUE : Color.BLACK);
        mBvGirl.setTextColor(sex == 2 ? Color.BLUE : Color.BLACK);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modify_sex_man:
                pickSex(1);
                break;
            case R.id.modify_sex_girl:
                pickSex(2);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_righttitle:
                save();
                break;
        }
    }

    /** Sends the change; the reply is the updated user, stored with the current token. */
    private void save() {
        Map<String, String> fields = new HashMap<>();
        if (isName) {
            String name = mEvName.getText().toString().trim();
            // A blank or space-only nickname stops here with a toast and no request.
            if (name.isEmpty()) {
                AppUtil.toast("昵称不能为空", context);
                return;
            }
            fields.put("nickname", name);
        } else {
            // The sex is sent even when unchanged.
            fields.put("sex", String.valueOf(sex));
        }
        compositeDisposable.add(netWork.connect(App.apiService.setProfile(AppUtil.getHeaderMap(context), fields),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        UserInfo info = new Gson().fromJson(s, UserInfo.class);
                        // Keeps the current token when the reply lacks one, because a stored user
                        // with a null or empty token counts as signed out.
                        if (info.getToken() == null || info.getToken().isEmpty()) {
                            info.setToken(AppUtil.getUserInfo(context).getToken());
                        }
                        AppUtil.setUser(context, info);
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        AppUtil.toast("保存失败", context);
                    }
                }));
    }
}
