/*
 * Static helpers that build dialogs: a two-button confirm dialog from a custom layout, a
 * non-cancellable loading dialog, and a prompt that opens the app's permission settings when
 * permissions are permanently denied. The confirm dialog reports clicks through the nested
 * IClickLisenter, and callers must map its two callbacks to the buttons as wired below.
 */
package com.weltedex.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yanzhenjie.permission.AndPermission;

import com.weltedex.common.R;

import java.util.List;

public class DialogUitl {

    /**
     * The title, left button and right button are each made visible only when their text is
     * non-empty. The dialog is shown before it is returned, and the back key cannot dismiss it.
     */
    public static Dialog showConfirmDialog(Context context, String title, String message,
                                           String leftBtnTitle, String rightBtnTitle, IClickLisenter clickLisenter) {
        Dialog dialog = new Dialog(context, R.style.MapShowDialog);
        dialog.setContentView(R.layout.common_confirm_dialog_layout);
        dialog.setTitle("");
        dialog.setCancelable(false);

        TextView messageView = dialog.findViewById(R.id.value);
        TextView  confirm = dialog.findViewById(R.id.confirm);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView titleView = dialog.findViewById(R.id.title);
        if(!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(leftBtnTitle)) {
            cancel.setText(leftBtnTitle);
            dialog.findViewById(R.id.left_layout).setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(rightBtnTitle)) {
            confirm.setText(rightBtnTitle);
            dialog.findViewById(R.id.right_layout).setVisibility(View.VISIBLE);
        } else if(TextUtils.isEmpty(leftBtnTitle)) {
            dialog.findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        }
        // The right (confirm) button calls onClickNegative and the left (cancel) button calls
        // onClickPostive. Each button cancels the dialog first, and a null listener just closes
        // it.
        confirm.setOnClickListener(view -> {
            dialog.cancel();
            if(clickLisenter != null) {
                clickLisenter.onClickNegative();
            }
        });
        cancel.setOnClickListener(view -> {
            dialog.cancel();
            if(clickLisenter != null) {
                clickLisenter.onClickPostive();
            }
        });
        messageView.setText(message);
        dialog.show();
        return dialog;
    }

    /**
     * Returns the dialog without showing it, so the caller must call show() and later dismiss it.
     * A null or empty text leaves the layout's default text in place.
     */
    public static AlertDialog createLoadingDialog(Context context, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        builder.setView(v);
        builder.setTitle("");
        builder.setCancelable(false);
        if (!TextUtils.isEmpty(text)) {
            TextView textView = v.findViewById(R.id.text);
            if (textView != null)
                textView.setText(text);
        }
        return builder.create();
    }

    public interface IClickLisenter{
        void onClickPostive();
        void onClickNegative();
    }

    /**
     * 权限已被永久拒绝
     * @param allDeniedPermission 当前全部拒绝的权限
     * @param permissionInfo 获取对应权限的中文描述，如位置信息的权限，传入 “位置” 即可
     */
    public static void showPermissionDeniedDialog(Context context, List<String> allDeniedPermission, String permissionInfo) {
        // 如果这些权限被永久拒绝了，那么就弹框提示用户
        if (AndPermission.hasAlwaysDeniedPermission(context, allDeniedPermission)) {
            // Reached only when AndPermission reports a permanently denied permission in the list;
            // otherwise the method shows nothing.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("您已禁止应用访问"+permissionInfo+"权限，相应功能可能受限，如需使用请点击手动授权");
            // The cancel button only closes the dialog.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setPositiveButton("手动授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's system permission settings page through AndPermission,
                    // passing 0 to start.
                    AndPermission.with(context).runtime().setting().start(0);
                }
            });
            builder.setCancelable(false);
            builder.create().show();
        }
    }
}
