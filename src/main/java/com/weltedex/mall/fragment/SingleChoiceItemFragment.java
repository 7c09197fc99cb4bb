/*
 * Shows a list of strings in a bottom sheet and passes the tapped string to ISingleChoiceLisenter
 * before hiding the sheet. The strings come from the constructor and the listener from
 * setSingleChoiceLisenter. onActivityCreated connects a SingleChoiceAdapter to the RecyclerView
 * inflated in onCreateView, and onStart sizes the sheet to half the screen height and opens it
 * expanded.
 */
package com.weltedex.mall.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.ScreenUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weltedex.mall.R;
import com.weltedex.mall.adapter.SingleChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项选择对话框
 */

public class SingleChoiceItemFragment extends BottomSheetDialogFragment {

    public BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout bottomSheet;
    private LinearLayout mView;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SingleChoiceAdapter adapter;

    /**
     * Null after the empty constructor; onActivityCreated then replaces it with an empty list, so
     * the sheet shows no rows.
     */
    private List<String> mList;
    private ISingleChoiceLisenter choiceLisenter;

    public SingleChoiceItemFragment() {
    }

    public SingleChoiceItemFragment(List<String> list) {
        this.mList = list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an inflated view there is no RecyclerView to wire up, so the adapter is never
        // created.
        if (mView == null) {
            return;
        }
        recyclerView = mView.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());

        adapter = new SingleChoiceAdapter(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        if (mList == null) {
            mList = new ArrayList<>();
        }
        // choiceLisenter is read at tap time, so the setter may be called at any point before the
        // user taps.
        adapter.setOnItemClickLisenter(new SingleChoiceAdapter.ItemClickLisenter() {
            @Override
            public void onItemClick(String text) {
                if (choiceLisenter != null) {
                    choiceLisenter.onChoiceText(text);
                }
                // behavior is assigned in onStart, which runs before the sheet can be tapped.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        adapter.setList(mList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = (LinearLayout) inflater.inflate(R.layout.singlechoice_bottom_layout, null);
        return mView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Integer division: a screen height of 1920 gives a 960 px sheet and a 640 px peek
            // height. The peek height only matters if the sheet is dragged down to its collapsed
            // state, because it opens expanded.
            params.height = ScreenUtil.getScreenHeight(getActivity()) / 2;
            bottomSheet.setLayoutParams(params);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(ScreenUtil.getScreenHeight(getActivity()) / 3);

            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }

    }

    public void setSingleChoiceLisenter(ISingleChoiceLisenter singleChoiceLisenter) {
        this.choiceLisenter = singleChoiceLisenter;
    }

    public interface ISingleChoiceLisenter {
        void onChoiceText(String text);
    }
}
