/*
 * Holds the images a user picks and uploads them in order when asked. They are shown as image rows
 * followed by an add item, which is the entry whose content view type is 21. Picked images come in
 * through addItem or setDatas; both drop the add item once the list holds MAXCOUNT images, and
 * setDatas and the delete button in each row put it back when the count falls below that. Tapping
 * the add item calls the IChocieImageViewLisenter, and tapping an image opens ImagesShowerActivity
 * over all image paths. In single mode the first entry's path is overwritten instead of the list
 * growing.
 */
package com.weltedex.mall.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.http.HttpCallback;
import app.core.util.DensityUtil;
import app.core.util.ImageLoader;
import app.net.mall.MallPortalApi;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.activity.ImagesShowerActivity;
import com.weltedex.common.http.Data;
import com.weltedex.common.utils.DialogUitl;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.ImageBean;
import com.weltedex.mall.custom.SpaceItemForImageChoiceDecortaion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class HorImageListAdapter extends BaseRecycleAdapter<ImageBean> {
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
        // With a grid layout the cells are spaced 10 dp apart, converted to pixels for the
        // decoration.
        if (layoutManager instanceof GridLayoutManager) {
            int space = DensityUtil.dp2px(mContext, 10);
            mRecyclerView.addItemDecoration(new SpaceItemForImageChoiceDecortaion(space));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add item and the image rows use their own holders; any other view type falls back to
        // BaseRecycleAdapter.
        if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).bindData(position);
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bindData(mList.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ADD_IMAGE_LAYOUT gets the add-item layout and NORMAL_ITEM_LAYOUT gets an image row with
        // a delete button; the view type itself comes from the base adapter.
        if (viewType == ADD_IMAGE_LAYOUT) {
            return new AddImageViewHolder(mInflater.inflate(R.layout.add_image_item_layout, parent, false));
        }
        if (viewType == NORMAL_ITEM_LAYOUT) {
            return new ImageViewHolder(mInflater.inflate(R.layout.choice_images_item_layout, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    private IChocieImageViewLisenter chocieImageViewLisenter;
    /**
     * When true, setDatas and addItem only rewrite the path of the first entry, so that entry must
     * already exist.
     */
    private boolean isSingleMode;
    /**
     * Image limit. When the list reaches it, the add item is removed so the add entry no longer
     * shows. Defaults to 5 and can be changed with setMax.
     */
    private int MAXCOUNT = 5;

    public void setMax(int max) {
        this.MAXCOUNT = max;
    }

    /**
     * Replaces every image with datas while keeping the add item after them.
     */
    public void setDatas(List<ImageBean> datas) {
        if (isSingleMode) {
            // Only the first picked path is used in single mode, so both mList and datas must be
            // non-empty.
            mList.get(0).setPath(datas.get(0).getPath());
        } else {
            // A full list has had its add item removed; it comes back once there are fewer images.
            boolean wasFull = mMode == 0 && !mList.isEmpty() && mList.size() == MAXCOUNT
                    && mList.get(mList.size() - 1).getContentViewType() != 21;
            // Removes everything except the add item. Stepping i back keeps the element that
            // slides into slot i from being skipped.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getContentViewType() != 21) {
                    mList.remove(i);
                    i--;
                }
            }
            // Puts the new images in front of the remaining add item so that it stays last; an
            // empty list here means the list was full with no add item left.
            if (mList.size() > 0) {
                mList.addAll(0, datas);
            } else {
                mList.addAll(datas);
            }
            // Example with MAXCOUNT 5: [a, b, add] given five images becomes six entries, so the
            // trailing add item is dropped; given four images it becomes [w, x, y, z, add] and
            // keeps it.
            if (mList.size() - 1 == MAXCOUNT) {
                mList.remove(mList.size() - 1);
            }
            // Example: five images with no add item, replaced by three, give [x, y, z], so a new
            // add item is appended.
            if (wasFull && mList.size() < MAXCOUNT) {
                ImageBean imageBean = new ImageBean();
                imageBean.setContentViewType(21);
                mList.add(imageBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds one picked image, or in single mode rewrites the first entry's path.
     */
    public void addItem(ImageBean bean) {
        if (isSingleMode) {
            mList.get(0).setPath(bean.getPath());
            notifyDataSetChanged();
        } else {
            // Inserts just before the last entry, the add item, so that it stays at the end.
            // Example with MAXCOUNT 5: [a, b, c, d, add] plus e gives six entries and the add item
            // at index 5 is removed, while [a, b, c, add] plus d gives five entries and keeps it.
            mList.add(mList.size() - 1, bean);
            notifyItemInserted(mList.size() - 2);
            if (mList.size() - 1 == MAXCOUNT) {
                mList.remove(mList.size() - 1);
                notifyItemRemoved(mList.size());
            } else {
                // The add item moved one place on; rebinding it gives its click tag the new position.
                notifyItemChanged(mList.size() - 1);
            }
        }
    }

    /**
     * Serves both the add item and the image rows; the tag holds the position set at bind time.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object != null) {
                int position = (int) object;
                if (mList.get(position).getContentViewType() == 21) {
                    if (chocieImageViewLisenter != null) {
                        chocieImageViewLisenter.onAddClick(v);
                    }
                } else {
                    // Collects every path except the add item's. While the add item sits after the
                    // images, the image at adapter position pos is also at index pos in this list.
                    ArrayList<String> path = new ArrayList<>();
                    for (ImageBean imageBean : mList) {
                        if (imageBean.getContentViewType() == 21) {
                            continue;
                        }
                        path.add(imageBean.getPath());
                    }
                    // The viewer gets the paths and the tapped position. mContext must be an
                    // AbsActivity here, or the cast throws ClassCastException.
                    Intent intent = new Intent(mContext, ImagesShowerActivity.class);
                    intent.putExtra("image_paths", path);
                    intent.putExtra("pos", position);
                    ((AbsActivity) mContext).startActivity(intent);
                }
            }
        }
    };

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.delete);
            // Tapping the row opens the viewer; the delete button gets its own listener in
            // bindData.
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bindData(ImageBean bean, int position) {
            itemView.setTag(position);
            // Mode 1 is view-only, so its rows show no delete button.
            if (mMode == 1) {
                deleteButton.setVisibility(View.GONE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
            }
            ImageLoader.with(mContext).displayImage(image, bean.getPath());
            // A new listener is set on each bind and captures this bind's position, which is why
            // the rows after a removal are rebound.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mList.remove(position);
                    notifyItemRemoved(position);
                    // Rebind the rows after it, so their tags and delete buttons hold their new positions
                    notifyItemRangeChanged(position, mList.size() - position);
                    // Bring back the "add" item once the list drops below the limit
                    if (mList.size() == (MAXCOUNT - 1)) {
                        // Appends only when the last entry is an image, so a list that still has
                        // its add item does not get a second one. Example with MAXCOUNT 5:
                        // deleting one of five images leaves four, and an add item is appended.
                        if (mList.get(mList.size() - 1).getContentViewType() != 21) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setContentViewType(21);
                            mList.add(imageBean);
                            notifyItemInserted(mList.size() - 1);
                        }
                    }
                }
            });
        }
    }

    public class AddImageViewHolder extends RecyclerView.ViewHolder {
        public View addLayout;
        public CardView cardView;
        public ImageView singleImage;

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
            addLayout = itemView.findViewById(R.id.add_layout);
            cardView = itemView.findViewById(R.id.cardview);
            singleImage = itemView.findViewById(R.id.single_image);
            // Only the inner add layout is clickable and tagged, not the whole item view.
            addLayout.setOnClickListener(mOnClickListener);
        }

        /**
         * When this entry carries a path, the placeholder card is hidden and the picture is shown
         * in its place; with no path the card is shown.
         */
        public void bindData(int position) {
            addLayout.setTag(position);
            if (!TextUtils.isEmpty(mList.get(position).getPath())) {
                cardView.setVisibility(View.GONE);
                ImageLoader.with(mContext).displayImage(singleImage, mList.get(position).getPath());
            } else {
                cardView.setVisibility(View.VISIBLE);
            }
        }
    }

    public HorImageListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context, layoutManager);
    }

    public void setChocieImageViewLisenter(IChocieImageViewLisenter chocieImageViewLisenter) {
        this.chocieImageViewLisenter = chocieImageViewLisenter;
    }

    public void setSingleMode(boolean singleMode) {
        isSingleMode = singleMode;
    }

    /**
     * Answers false; for a grid, this adapter adds its own spacing in onAttachedToRecyclerView.
     */
    @Override
    public boolean isNeedAddItemDecorationInParent() {
        return false;
    }

    /**
     * Called when the add item is tapped, with the tapped view.
     */
    public interface IChocieImageViewLisenter {
        void onAddClick(View view);
    }

    /**
     * Display mode: 1 hides the delete buttons, and 0 lets setDatas restore the add item after a
     * full list.
     */
    private int mMode;

    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * Receives the uploaded URLs and the paths that were already remote, in list order.
     */
    public interface IUploadImageLisenter {
        void onDone(List<String> urls);
    }

    /**
     * Counts the images, leaving out the add item. With none, onDone gets an empty list at once
     * and no dialog is shown. Otherwise, when showDialog is true, a loading dialog showing 1/size
     * appears, and uploadImage starts at the first image.
     */
    public void startUploadImage(IUploadImageLisenter lisenter, boolean showDialog) {
        int size = 0;
        for (ImageBean imageBean : mList) {
            if (imageBean.getContentViewType() == 21) {
                continue;
            }
            size++;
        }
        if (size == 0) {
            lisenter.onDone(new ArrayList<>());
            return;
        }
        AlertDialog dialog = null;
        if (showDialog) {
            dialog = DialogUitl.createLoadingDialog(mContext, "正在上传图片  " + 1 + "/" + size);
            dialog.show();
        }
        uploadImage(dialog, 1, size, new ArrayList<>(), lisenter);
    }

    // Uploads the images one after another; paths already starting with "http" are taken as they are
    private void uploadImage(AlertDialog dialog, int index, int count, List<String> urls, IUploadImageLisenter lisenter) {
        // index counts from 1, so the image read is mList.get(index - 1); this assumes the images
        // fill the front of the list. The counter text is updated on each step, for example 2/3
        // while the second of three images is handled.
        if (dialog != null) {
            TextView textView = dialog.findViewById(R.id.text);
            textView.setText("正在上传图片  " + (index) + "/" + count);
        }
        String path = mList.get(index - 1).getPath();
        if (!path.startsWith("http")) {
            // The next image starts only from onSuccess, so uploads never overlap. The request
            // handle is passed to the activity through addHttpRequest, which again needs mContext
            // to be an AbsActivity.
            Callback.Cancelable cancelable = MallPortalApi.uploadFile(path, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, Data info, String data) {
                    try {
                        // The response body is parsed as JSON and its url field is added when
                        // present. A missing field or bad JSON adds nothing, so urls can end up
                        // shorter than count.
                        JSONObject object = new JSONObject(data);
                        if (!object.isNull("url")) {
                            String url = object.getString("url");
                            urls.add(url);
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    // Example with three images where the second already starts with http: index 1
                    // uploads, index 2 is copied in directly, and index 3 uploads; its success
                    // closes the dialog and calls onDone.
                    if (index == count) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        lisenter.onDone(urls);
                    } else {
                        uploadImage(dialog, index + 1, count, urls, lisenter);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            ((AbsActivity) mContext).addHttpRequest(cancelable);
        } else {
            urls.add(path);
            if (index == count) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                lisenter.onDone(urls);
            } else {
                uploadImage(dialog, index + 1, count, urls, lisenter);
            }
        }
    }
}
