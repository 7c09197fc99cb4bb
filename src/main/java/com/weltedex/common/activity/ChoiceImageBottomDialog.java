/*
 * Bottom sheet that lists album buckets, built with the list and a choice callback passed to the
 * two-argument constructor. onCreateView fills a vertical list adapter; picking a row forwards the
 * bucket to the callback and hides the sheet through behavior. onStart makes the sheet background
 * transparent, sets its height to three quarters of the screen with a half-screen peek, and opens
 * it fully expanded.
 */
package com.weltedex.common.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.ScreenUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weltedex.common.R;
import com.weltedex.common.adapter.ImageBuketAdapter;
import com.weltedex.common.beans.PhotoBucketBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择相册的底部弹窗
 */

public class ChoiceImageBottomDialog extends BottomSheetDialogFragment {


    private FrameLayout mView;
    private RecyclerView recyclerView;
    private ImageBuketAdapter imageBuketAdapter;
    private FrameLayout bottomSheet;

    private List<PhotoBucketBean> list = new ArrayList<>();

    public BottomSheetBehavior<FrameLayout> behavior;

    private IChoiceBucketListener choiceListener;

    /**
     * Leaves an empty list and a null callback; a fragment the framework recreates through this
     * constructor shows no rows and reports no choice.
     */
    public ChoiceImageBottomDialog() {
    }

    public ChoiceImageBottomDialog(List<PhotoBucketBean> list, IChoiceBucketListener choiceListener) {
        this.list = list;
        this.choiceListener = choiceListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = (FrameLayout) inflater.inflate(R.layout.choice_bottom_layout, null);
        recyclerView = mView.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mView.getContext());
        imageBuketAdapter = new ImageBuketAdapter(getActivity(), mLayoutManager);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(imageBuketAdapter);

        // behavior is assigned in onStart, which runs before the sheet can be tapped.
        imageBuketAdapter.setChoiceListener(bucketBean -> {
            if (choiceListener != null){
                choiceListener.onChoice(bucketBean);
            }
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
        imageBuketAdapter.setDatas(list);
        return mView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        window.findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The sheet container is looked up through the dialog's delegate; the sizing steps run
        // only if it is found.
        bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Division comes first, so the height is truncated: a 1922 px screen gives 1922/4 =
            // 480, times 3 = 1440; the peek below is 961.
            layoutParams.height = ScreenUtil.getScreenHeight(getActivity()) / 4 * 3;
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(ScreenUtil.getScreenHeight(getActivity()) / 2);      //初始时的高度
            // Starting expanded shows the full three-quarter height instead of the peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }


    /**
     * Receives the bucket picked in the sheet.
     */
    public interface IChoiceBucketListener{
        void onChoice(PhotoBucketBean bucketBean);
    }
}
