/*
 * Reads the trimmed words on a button tap or the keyboard's search action, URL-encodes them into
 * the server's search page address and shows that page in a WebFragment. Each new search replaces
 * the fragment in search_web, so only the latest results remain.
 */
package com.sj33333.wisdomtown.beijiao;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.fragment.WebFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

// Searches the town's site: the words go to its search page, shown under the search bar.
public class SearchActivity extends BaseActivity {
    private EditText editText;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void intiView() {
        editText = findViewById(R.id.search_et);
        findViewById(R.id.search_btn).setOnClickListener(v -> search());
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and keep their default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
    }

    private void search() {
        String words = editText.getText().toString().trim();
        if (words.isEmpty()) {
            AppUtil.toast("请输入搜索内容", this);
            return;
        }
        try {
            // Encoding turns spaces into + and other characters into %XX, e.g. "a b" gives
            // keyword=a+b; server_url must end with a slash for the path to join.
            String url = getString(R.string.server_url) + "app/search?keyword=" + URLEncoder.encode(words, "UTF-8");
            WebFragment fragment = WebFragment.newStance(url, false, true, "");
            // Set before the transaction commits, so the flag is in place when the fragment
            // starts.
            fragment.noLazy = true;
            getSupportFragmentManager().beginTransaction().replace(R.id.search_web, fragment).commit();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
