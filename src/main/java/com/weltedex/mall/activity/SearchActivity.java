/*
 * Product search screen that switches one content layout between a search-history holder and a
 * result holder created on first use. main reads the key and cateId from the intent and picks the
 * starting state, either history or results. turnSearchResult and turnSearch switch between the
 * chip and the edit box, enable or disable refresh, and show or hide the holders; isSearchResult
 * records which side is showing so back can be handled. Searches start from the keyboard action,
 * the search button, a history tap, pull-to-refresh and initData.
 */
package com.weltedex.mall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.SearchHistoryCache;
import app.core.util.ResUtil;

import com.google.android.material.chip.Chip;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.utils.ViewUtil;
import com.weltedex.mall.R;
import com.weltedex.mall.holder.SearchHisViewHolder;
import com.weltedex.mall.holder.SearchResultViewHolder;

/**
 * 商品搜索页
 */
public class SearchActivity extends AbsActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private Toolbar toolbar;
    private EditText searchEdit;
    private Chip chip;
    private FrameLayout mContenLayout;
    private SwipeRefreshLayout refreshLayout;
    private SearchHisViewHolder hisViewHolder;
    /**
     * True while the results holder is showing.
     */
    private boolean isSearchResult;
    private String mKey;
    /**
     * -1 means no category; 0 or above limits the search to that category.
     */
    private int cateId = -1;
    /**
     * Null until turnSearchResult first runs.
     */
    private SearchResultViewHolder resultViewHolder;

    private void initIntent() {
        Intent intent = getIntent();
        mKey = intent.getStringExtra("key");
        cateId = intent.getIntExtra("cateId", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_activity_layout;
    }

    /**
     * “取消”按钮
     */
    private void turnSearch() {
        // Hides and clears the chip, brings back the edit box and disables pull-to-refresh on the
        // history list; history is reloaded so keywords saved since it was last shown appear.
        chip.setVisibility(View.GONE);
        chip.setText("");
        searchEdit.setVisibility(View.VISIBLE);
        refreshLayout.setEnabled(false);
        isSearchResult = false;
        hisViewHolder.loadData();
        resultViewHolder.setShowed(false);
        hisViewHolder.setShowed(true);
    }

    /**
     * 显示搜索结果页
     */
    private void turnSearchResult(boolean isSearch) {
        // The chip label prefers the typed text and falls back to the intent key; if both are
        // empty the chip keeps its current text.
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            chip.setText(searchEdit.getText());
        } else if (!TextUtils.isEmpty(mKey)) {
            chip.setText(mKey);
        }
        refreshLayout.setRefreshing(true);
        chip.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.GONE);
        isSearchResult = true;
        refreshLayout.setEnabled(true);
        hisViewHolder.setShowed(false);
        if (resultViewHolder == null) {
            resultViewHolder = new SearchResultViewHolder(mContext, mContenLayout);
            resultViewHolder.setRefreshLayout(refreshLayout);
            resultViewHolder.addToParent();
            resultViewHolder.subscribeActivityLifeCycle();
        }

        ViewUtil.hideKeyboardFromView(SearchActivity.this, searchEdit);
        resultViewHolder.setShowed(true);
        // With isSearch false the results holder is only shown, and initData runs the first query.
        if (isSearch) {
            resultViewHolder.search(searchEdit.getText().toString(), cateId);
        }
        // Only non-empty typed text is saved, so a key-only start (text copied into the box) is
        // saved but a category start with an empty box is not.
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            SearchHistoryCache.getInstance().saveKeyword(searchEdit.getText().toString());
        }
    }

    @Override
    public void initData() {
        // Covers exactly the starts where main() called turnSearchResult(false) and so created
        // resultViewHolder: a key, a category, or both.
        if (!TextUtils.isEmpty(mKey) || cateId >= 0) {
            resultViewHolder.search(searchEdit.getText().toString(), cateId);
        }
    }

    @Override
    public void main() {
        super.main();
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The intent must be read before the starting state is chosen below.
        initIntent();
        refreshLayout = findViewById(R.id.swipe_layout);
        refreshLayout.setColorSchemeColors(ResUtil.getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        searchEdit = findViewById(R.id.search_edit);
        chip = findViewById(R.id.chip);
        mContenLayout = findViewById(R.id.content_layout);
        /**
         * “取消”按钮
         */
        chip.setOnCloseIconClickListener(v -> turnSearch());
        /**
         * 取消按钮
         */
        chip.setOnClickListener(v -> turnSearch());

        searchEdit.setHint("搜索商品名称");
        /**
         * 搜索历史入口
         */
        hisViewHolder = new SearchHisViewHolder(mContext, mContenLayout);
        // A tapped history keyword fills the box, moves the cursor to its end and searches at
        // once.
        hisViewHolder.setHisListener(keyword -> {
            searchEdit.setText(keyword);
            searchEdit.setSelection(keyword.length());
            turnSearchResult(true);
        });
        hisViewHolder.subscribeActivityLifeCycle();
        hisViewHolder.addToParent();
        // Hidden until a starting state or turnSearch shows it.
        hisViewHolder.setShowed(false);

        // Examples: a key with cateId -1 shows results for the key; no key with -1 shows history;
        // cateId 3 shows results with the hint built from mKey as the category name.
        if (!TextUtils.isEmpty(mKey) && cateId < 0) {
            searchEdit.setText(mKey);
            searchEdit.setSelection(mKey.length());
            turnSearchResult(false);
        } else if (cateId < 0) {
            hisViewHolder.loadData();
            hisViewHolder.setShowed(true);
        } else {
            searchEdit.setHint("在[" + mKey + "]分类中搜索");
            turnSearchResult(false);
        }

        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is also accepted; empty text is not handled and returns false so the
            // default action runs.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) && !TextUtils.isEmpty(searchEdit.getText().toString())) {
                turnSearchResult(true);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // Only cateId below 0 goes back to the history list; any category of 0 or above leaves
        // the screen.
        if (isSearchResult && cateId < 0) {
            turnSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_btn) {
            // An empty box is ignored.
            if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                return;
            }
            turnSearchResult(true);
        }
    }

    @Override
    public void onRefresh() {
        // Repeats the current search only once the results holder exists; on the history side
        // refresh is disabled.
        if (resultViewHolder != null) {
            resultViewHolder.search(searchEdit.getText().toString(), cateId);
        }
    }
}
