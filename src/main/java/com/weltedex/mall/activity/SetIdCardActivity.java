/*
 * Collects a name and an ID-card number and keeps the submit button enabled only while both fields
 * hold text. main binds the views and attaches one watcher to each field. Each watcher reads its
 * own field plus the other one, so the button state is worked out again from both fields after any
 * edit in either. onClick reacts only to the submit view and checks the fields in order, name
 * before ID number.
 */
package com.weltedex.mall.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.custom.CommonButton;
import com.weltedex.mall.R;

public class SetIdCardActivity extends AbsActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private EditText nameEdit;
    private EditText idcardEdit;
    private CommonButton button;

    @Override
    public int getLayoutId() {
        return R.layout.set_idcard_activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void main() {
        super.main();
        setStatusBar(true);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nameEdit=findViewById(R.id.name_edit);
        idcardEdit=findViewById(R.id.idcard_edit);
        button=findViewById(R.id.submit);
        button.setOnClickListener(this);
        // Starts disabled because both fields are empty when the screen opens. The two watchers
        // below are the only place it is enabled again.
        button.setEnabled(false);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                String text=charSequence.toString();
                String text2=idcardEdit.getText().toString();
                // Example: a name of "A" with an empty ID field leaves the button disabled. Typing
                // one digit into the ID field fires the other watcher, which sees both fields
                // non-empty and enables the button.
                if(!TextUtils.isEmpty(text)&&!TextUtils.isEmpty(text2))
                    button.setEnabled(true);
                else
                    button.setEnabled(false);
            }
        });
        idcardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                String text=charSequence.toString();
                String text2=nameEdit.getText().toString();
                if(!TextUtils.isEmpty(text)&&!TextUtils.isEmpty(text2))
                    button.setEnabled(true);
                else
                    button.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.submit) {
            // The name is checked first, so with both fields empty only the name field shows an
            // error. When both hold text, neither branch runs and nothing else happens in this
            // method.
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                nameEdit.setError("请输入姓名");
            } else if (TextUtils.isEmpty(idcardEdit.getText().toString())) {
                idcardEdit.setError("请输入身份证号码");
            }
        }

    }
}
