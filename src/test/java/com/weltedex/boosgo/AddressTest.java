/*
 * Drives the address screens through their views against the local mall server and checks both
 * what the rows show and what the server's store holds. User 1 starts with two saved addresses,
 * the first being the default. The helpers read the store's address records by member or id, wait
 * for the region sheet a screen opens, and open the list once both seeded rows are bound. Tests
 * wait on the store or the rows after a click because the answers come back over HTTP.
 */
package com.weltedex.boosgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.AddAddressActivity;
import com.weltedex.mall.activity.AddressListActivity;
import com.weltedex.mall.beans.AddressBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses and the region codes asked for after login. */
public class AddressTest extends MeLinkTestBase {

    /**
     * Keeps the store's order, so for user 1 indexes 0 and 1 are the seeded addresses and index 2
     * is the first one a test adds.
     */
    private List<JSONObject> addressesOf(int userId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : server.store.list("addresses")) {
            if (((JSONObject) o).getIntValue("memberId") == userId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /**
     * Returns null when no record has the id, which is how the delete check sees that address 2 is
     * gone.
     */
    private JSONObject address(int id) {
        for (Object o : server.store.list("addresses")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The region picker sheet the screen shows (ChoiceAddressBottomSheetFragment). */
    private View regionSheet(AppCompatActivity activity) throws InterruptedException {
        // The one-slot array lets the lambda hand out the fragment it found; the wait also needs
        // getView to be non-null, because the fragment can be found before its view exists.
        DialogFragment[] sheet = new DialogFragment[1];
        waitUntil("the region sheet", () -> (sheet[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("AddressChoiceFragment")) != null && sheet[0].getView() != null);
        return sheet[0].getView();
    }

    private AddressListActivity openList(Intent intent) throws InterruptedException {
        // The login is saved before the activity is built so that the list's first load is made as
        // user 1.
        saveLogin(1);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        waitRows(list.findViewById(R.id.recyclerView), 2);
        return list;
    }

    @Test
    public void anAddressAddedFromTheMeTabBecomesTheDefaultAtTheTopOfTheList() throws Exception {
        AddressListActivity list = openFromMe(1, R.id.shouhuodizhi, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitRows(rows, 2);
        assertEquals("广东省深圳市南山区南头街道南头大道88号3栋1201", text(row(rows, 0), R.id.address_view));
        assertTrue(((CheckBox) row(rows, 0).findViewById(R.id.moren_check)).isChecked());

        click(list.findViewById(R.id.add));
        AddAddressActivity add = next(AddAddressActivity.class);
        click(add.findViewById(R.id.city_edit));
        // The names go from province to street; the field then shows only city, county and street,
        // joined by dashes.
        pickRegion(regionSheet(add), "广东省", "广州市", "天河区", "天河南街道");
        assertEquals("广州市-天河区-天河南街道", text(add, R.id.city_edit));
        type(add.getWindow().getDecorView(), R.id.name_edit, "林小满");
        type(add.getWindow().getDecorView(), R.id.phone_edit, "13900000009");
        type(add.getWindow().getDecorView(), R.id.address_edit, "天河路385号");
        ((SwitchCompat) add.findViewById(R.id.switchbtn)).setChecked(true);
        click(add.findViewById(R.id.submit));
        waitUntil("the address saved", add::isFinishing);

        waitRows(rows, 3);
        // The row count alone doesn't show the order, so the wait is for the new phone number in
        // the first row.
        waitUntil("the new default on top", () -> "13900000009".equals(rowText(rows, 0, R.id.phone_view)));
        assertEquals("广东省广州市天河区天河南街道天河路385号", text(row(rows, 0), R.id.address_view));
        assertTrue(((CheckBox) row(rows, 0).findViewById(R.id.moren_check)).isChecked());
        assertFalse(((CheckBox) row(rows, 1).findViewById(R.id.moren_check)).isChecked());
        // Only the county goes into region, while the row shows the whole address from the
        // province down.
        JSONObject added = addressesOf(1).get(2);
        assertEquals("天河区", added.getString("region"));
        assertEquals(1, added.getIntValue("defaultStatus"));
        assertEquals(0, address(1).getIntValue("defaultStatus"));
    }

    @Test
    public void aRegionPickedAfterTheOtherFieldsEnablesSubmit() throws Exception {
        saveLogin(1);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        type(add.getWindow().getDecorView(), R.id.name_edit, "林小满");
        type(add.getWindow().getDecorView(), R.id.phone_edit, "13900000009");
        type(add.getWindow().getDecorView(), R.id.address_edit, "天河路385号");
        // Every other field is filled but no region is chosen, so this checks that picking the
        // region last is what enables submit.
        assertFalse(add.findViewById(R.id.submit).isEnabled());
        click(add.findViewById(R.id.city_edit));
        pickRegion(regionSheet(add), "广东省", "广州市", "天河区", "天河南街道");
        assertTrue(add.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void theDefaultMovesOnlyByCheckingAnotherAddressAndRowsAreEditedAndDeleted() throws Exception {
        AddressListActivity list = openList(new Intent(app, AddressListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Choosing the manage item by its id shows the manager layout; checking row 1 shows it
        // appears beyond the first row.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.manager));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.manager_layout).getVisibility());

        // unchecking the default is refused and sends nothing
        click(row(rows, 0).findViewById(R.id.moren_check));
        assertTrue(((CheckBox) row(rows, 0).findViewById(R.id.moren_check)).isChecked());
        click(row(rows, 1).findViewById(R.id.moren_check));
        // The default moves on the server first, and address 1 loses it in the same change.
        waitUntil("the second address made default", () -> address(2).getIntValue("defaultStatus") == 1);
        assertEquals(0, address(1).getIntValue("defaultStatus"));
        // The list reloads with address 2 on top, so row 1 is now address 1.
        waitUntil("the list reordered", () -> "广东省广州市越秀区北京街道北京路128号6楼".equals(rowText(rows, 0, R.id.address_view)));

        click(row(rows, 1).findViewById(R.id.edit_view));
        AddAddressActivity edit = next(AddAddressActivity.class);
        // The edit screen is prefilled with the region in the same dash form that the picker
        // writes.
        assertEquals("深圳市-南山区-南头街道", text(edit, R.id.city_edit));
        type(edit.getWindow().getDecorView(), R.id.address_edit, "南头大道99号");
        click(edit.findViewById(R.id.submit));
        waitUntil("the address updated", () -> address(1).getString("detailAddress").equals("南头大道99号"));
        assertEquals(0, address(1).getIntValue("defaultStatus"));
        waitUntil("the list reloaded", () -> "广东省深圳市南山区南头街道南头大道99号".equals(rowText(rows, 1, R.id.address_view)));

        // the row left after deleting the first one opens its own address
        click(row(rows, 0).findViewById(R.id.delete));
        // After the reorder, row 0 is address 2, so that is the record that must vanish.
        waitUntil("the address deleted", () -> address(2) == null);
        waitRows(rows, 1);
        assertEquals(1, addressesOf(1).size());
        // tap clears the 500 ms click guard, since this click may follow the delete within that
        // time.
        tap(row(rows, 0));
        // The extra must carry address 1 with its edited detail, not the data of the deleted row.
        assertEquals("南头大道99号", ((AddressBean) next(AddAddressActivity.class).getIntent().getSerializableExtra("address")).getDetailAddress());
    }

    @Test
    public void inChoiceModeATappedAddressGoesBackToTheOrder() throws Exception {
        AddressListActivity list = openList(new Intent(app, AddressListActivity.class).putExtra("is_choice", true));
        tap(row(list.findViewById(R.id.recyclerView), 1));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressBean chosen = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("address");
        // Row 1 holds address 2 because the default, address 1, sits on top.
        assertEquals(2, chosen.getId());
        assertEquals("北京路128号6楼", chosen.getDetailAddress());
    }

    @Test
    public void aUserWithoutRegionCodesMustChooseTheRegionAfterLogin() throws Exception {
        // User 2's record has no region codes, so the app asks for them in a dialog that cannot be
        // cancelled and whose confirm button starts disabled.
        meTab(2);
        waitUntil("the region dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.address) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.findViewById(R.id.confirm).isEnabled());

        click(dialog.findViewById(R.id.address));
        // The sheet is hosted by the main activity, not by the dialog.
        pickRegion(regionSheet(main), "广东省", "深圳市", "南山区", "粤海街道");
        assertEquals("粤海街道", text(dialog.findViewById(R.id.address), R.id.address));
        click(dialog.findViewById(R.id.confirm));
        JSONObject user = server.store.users.get(2);
        // codeTown is awaited first; once it is saved the other three are checked at once, and
        // each code extends the one above it.
        waitUntil("the codes saved", () -> "440305005".equals(user.getString("codeTown")));
        assertEquals("44", user.getString("codeProv"));
        assertEquals("4403", user.getString("codeCity"));
        assertEquals("440305", user.getString("codeCoun"));
        waitUntil("the dialog closed", () -> !dialog.isShowing());
    }
}
