/*
 * Empty holder that passes null for both BaseHolder constructor arguments and ignores clicks.
 */
package app.mall.holder;

import android.view.View;

public class MeFragmentStubA extends BaseHolder implements View.OnClickListener {

    protected MeFragmentStubA() {
        super(null, null);
    }

    @Override
    public void onClick(View v) {
    }
}
