/*
 * Shows one membership level: a perk grid for the level, an upgrade-perk grid for the next level,
 * remark lines, a background image and task rows. On the first loadData the holder registers
 * levelListener with UserCache, choosing the level 1, 2 or 3 listener slot by type, and onDestroy
 * removes it from the same slot. Each callback runs showLevel, which rebuilds the views from the
 * given MemberLevel. The perk and upgrade sections hide when their perk lists are empty or absent,
 * and the perk section's margins change to match.
 */
package app.mall.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DensityUtil;
import app.core.util.ImageLoader;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CustomGridLayoutManager;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.ShenQingDailiActivity;
import com.weltedex.mall.adapter.QuanyiAdapter;
import com.weltedex.mall.beans.MemberLevel;
import com.weltedex.mall.utils.UserCache;

import org.xutils.x;

public class MemberLevelHolder extends BaseHolder {

    public RecyclerView quanyiRecyclerView;
    public RecyclerView shengjiRecyclerView;
    public CustomGridLayoutManager quanyiLayoutManager;
    public CustomGridLayoutManager shengjiLayoutManager;
    public QuanyiAdapter quanyiAdapter;
    public QuanyiAdapter shengjiAdapter;
    /**
     * Selects the UserCache listener slot: 3 and 2 map to their own slots, and any other value
     * uses the level 1 slot.
     */
    public int type;
    public TextView shengjiTitle;
    public ImageView backgroundView;
    public LinearLayout taskLayout;
    public TextView remarkView, nextRemarkView;
    /**
     * Original margins of quanyi_layout as left, top, right, bottom, saved the first time they are
     * overridden; null means they were never overridden.
     */
    private int[] quanyiMargins;

    public MemberLevelHolder(Context context, ViewGroup parentView, int t) {
        super(context, parentView);
        type = t;
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_level_holer_layout;
    }


    @Override
    public void init() {
        backgroundView = findViewById(R.id.bg_view);
        taskLayout = findViewById(R.id.task_layout);

        quanyiRecyclerView = findViewById(R.id.quanyi_recyclerView);
        shengjiRecyclerView = findViewById(R.id.shengji_recyclerView);
        shengjiTitle = findViewById(R.id.shengji_title);
        remarkView = findViewById(R.id.zhushi);
        nextRemarkView = findViewById(R.id.zhushi1);
        // The click handler casts mContext to AbsActivity, so this holder must be built with an
        // AbsActivity context.
        findViewById(R.id.shenqingdaili).setOnClickListener(v -> openApplyPage(v));
        // Span count 1 is only a starting value; showLevel resets it to the number of perks so
        // every perk sits in one row.
        quanyiLayoutManager = new CustomGridLayoutManager(mContext, 1);
        shengjiLayoutManager = new CustomGridLayoutManager(mContext, 1);
        quanyiAdapter = new QuanyiAdapter(mContext, quanyiLayoutManager, 0);
        shengjiAdapter = new QuanyiAdapter(mContext, shengjiLayoutManager, 1);
        quanyiAdapter.setSpace(0);
        shengjiAdapter.setSpace(0);
        quanyiRecyclerView.setLayoutManager(quanyiLayoutManager);
        shengjiRecyclerView.setLayoutManager(shengjiLayoutManager);
        quanyiRecyclerView.setAdapter(quanyiAdapter);
        shengjiRecyclerView.setAdapter(shengjiAdapter);
    }

    private void openApplyPage(View v) {
        AbsActivity activity = (AbsActivity) mContext;
        activity.startActivity(ShenQingDailiActivity.class);
    }

    @Override
    public void loadData() {
        super.loadData();
        // isFirstLoadData makes registration happen once even if loadData is called repeatedly;
        // later calls only show the view.
        if (isFirstLoadData()) {
            // Registration is posted with zero delay, so it runs after loadData returns instead of
            // inside it.
            x.task().postDelayed(() -> registerLevelListener(), 0);
        }
    }

    private void registerLevelListener() {
        // With no user info nothing is registered, and since the first-load flag is already
        // consumed, later loadData calls do not retry.
        if (CommonAppContext.sInstance.getUserInfo() != null) {
            if (type == 3) {
                UserCache.getInstance(mContext).registerLevel3Listener(levelListener);
            } else if (type == 2) {
                UserCache.getInstance(mContext).registerLevel2Listener(levelListener);
            } else {
                UserCache.getInstance(mContext).registerLevel1Listener(levelListener);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal mirrors registerLevelListener's type mapping and runs even when registration was
        // skipped.
        if (type == 3) {
            UserCache.getInstance(mContext).removeLevel3Listener(levelListener);
        } else if (type == 2) {
            UserCache.getInstance(mContext).removeLevel2Listener(levelListener);
        } else {
            UserCache.getInstance(mContext).removeLevel1Listener(levelListener);
        }
    }

    /**
     * The same listener instance is passed to both the register and the remove calls.
     */
    public UserCache.IRefreshMemberLevelListener levelListener = level -> showLevel(level);

    private void showLevel(MemberLevel level) {
        // A null level hides both sections and returns early; a level with no perks hides only the
        // perk section and still goes on to the upgrade section, background and tasks.
        if (level == null || level.getAuths() == null || level.getAuths().size() == 0) {
            findViewById(R.id.quanyi_layout).setVisibility(View.GONE);
            if (level == null) {
                findViewById(R.id.shengji_layout).setVisibility(View.GONE);
                return;
            }
        } else {
            findViewById(R.id.quanyi_layout).setVisibility(View.VISIBLE);
            // One column per perk, e.g. 4 perks give 4 spans in a single row.
            quanyiLayoutManager.setSpanCount(level.getAuths().size());
            quanyiAdapter.refreshData(level.getAuths(), true, false, false);
            if (!TextUtils.isEmpty(level.getAuthoratorRemark())) {
                remarkView.setText(level.getAuthoratorRemark());
                remarkView.setVisibility(View.VISIBLE);
            } else {
                remarkView.setVisibility(View.GONE);
            }
        }
        // With no next level, or a next level with no perks, the upgrade section hides and the
        // perk section's margins become 12dp on every side.
        if (level.getNext() == null || level.getNext().getAuths() == null || level.getNext().getAuths().size() == 0) {
            findViewById(R.id.shengji_layout).setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) findViewById(R.id.quanyi_layout).getLayoutParams();
            // Margins are saved only once, so a second call does not overwrite the originals with
            // the 12dp values.
            if (quanyiMargins == null) {
                quanyiMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
            }
            int margin = DensityUtil.dp2px(mContext, 12);
            lp.setMargins(margin, margin, margin, margin);
        } else {
            findViewById(R.id.shengji_layout).setVisibility(View.VISIBLE);
            // Restores margins replaced by an earlier call; when quanyiMargins is null the
            // layout's own margins were never touched.
            if (quanyiMargins != null) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) findViewById(R.id.quanyi_layout).getLayoutParams();
                lp.setMargins(quanyiMargins[0], quanyiMargins[1], quanyiMargins[2], quanyiMargins[3]);
            }
            // Upgrade grid uses the same one-row rule, e.g. 3 next-level perks give 3 spans.
            shengjiLayoutManager.setSpanCount(level.getNext().getAuths().size());
            shengjiAdapter.refreshData(level.getNext().getAuths(), true, false, false);
            if (!TextUtils.isEmpty(level.getNext().getAuthoratorRemark())) {
                nextRemarkView.setText(level.getNext().getAuthoratorRemark());
                nextRemarkView.setVisibility(View.VISIBLE);
            } else {
                nextRemarkView.setVisibility(View.GONE);
            }
            shengjiTitle.setText("升级" + level.getNext().getName() + "权益");
        }
        ImageLoader.getInstance(mContext).display(backgroundView, level.getBackground());
        // Old rows are cleared first so repeated callbacks do not stack duplicate task rows.
        taskLayout.removeAllViews();
        // Each of the three task slots is added only when its title is non-empty, and all rows use
        // the level's font colour.
        if (!TextUtils.isEmpty(level.getTask1()))
            addTaskItem(level.getTask1(), level.getTask1Val(), level.getFontColor());
        if (!TextUtils.isEmpty(level.getTask2()))
            addTaskItem(level.getTask2(), level.getTask2Val(), level.getFontColor());
        if (!TextUtils.isEmpty(level.getTask3()))
            addTaskItem(level.getTask3(), level.getTask3Val(), level.getFontColor());
    }

    /**
     * Inflates one title/value row with no parent, so the row's root layout attributes from XML
     * are not applied, then appends it to taskLayout.
     */
    public final void addTaskItem(String title, String value, String color) {
        View taskView = LayoutInflater.from(mContext).inflate(R.layout.quanyi_miaoshu_item_layout, null);
        TextView t = taskView.findViewById(R.id.title);
        TextView v = taskView.findViewById(R.id.value);
        t.setText(title);
        v.setText(value);
        if (!TextUtils.isEmpty(color)) {
            // Spaces are removed before parsing, e.g. "# FF0000" becomes "#FF0000";
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            v.setTextColor(Color.parseColor(color.replace(" ", "")));
        }
        taskLayout.addView(taskView);
    }


}
