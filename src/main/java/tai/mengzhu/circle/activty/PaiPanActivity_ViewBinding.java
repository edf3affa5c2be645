/*
 * Connects PaiPanActivity's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id in source and assigns the view, cast to the field's type,
 * straight into the target's package-visible field. unbind sets the same fields back to null. The
 * binding holds its target only between construction and unbind, so unbind can succeed once per
 * binding.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nubano.akahia.shsaea.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PaiPanActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; null afterwards marks this binding as already
     * released.
     */
    private PaiPanActivity target;

    /**
     * Lookups run against source, the root view of the activity's layout, so each id here must
     * exist there with a view of the named class. Utils.findRequiredViewAsType throws
     * IllegalStateException when one is missing or of another class, and the quoted field text
     * names the field in that message.
     */
    @UiThread
    public PaiPanActivity_ViewBinding(PaiPanActivity target, View source) {
        this.target = target;

        // The assignments follow the order of the fields in the activity. A new @BindView field
        // needs a matching line here and a matching null in unbind; otherwise it stays null, or
        // keeps its view after unbinding.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_yl = Utils.findRequiredViewAsType(source, R.id.tv_yl, "field 'tv_yl'", TextView.class);
        target.tv_nl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tv_nl'", TextView.class);
        target.tv_zx1 = Utils.findRequiredViewAsType(source, R.id.tv_zx1, "field 'tv_zx1'", TextView.class);
        target.tv_zx2 = Utils.findRequiredViewAsType(source, R.id.tv_zx2, "field 'tv_zx2'", TextView.class);
        target.tv_zx3 = Utils.findRequiredViewAsType(source, R.id.tv_zx3, "field 'tv_zx3'", TextView.class);
        target.tv_zx4 = Utils.findRequiredViewAsType(source, R.id.tv_zx4, "field 'tv_zx4'", TextView.class);
        target.tv_tg1 = Utils.findRequiredViewAsType(source, R.id.tv_tg1, "field 'tv_tg1'", TextView.class);
        target.tv_tg2 = Utils.findRequiredViewAsType(source, R.id.tv_tg2, "field 'tv_tg2'", TextView.class);
        target.tv_tg3 = Utils.findRequiredViewAsType(source, R.id.tv_tg3, "field 'tv_tg3'", TextView.class);
        target.tv_tg4 = Utils.findRequiredViewAsType(source, R.id.tv_tg4, "field 'tv_tg4'", TextView.class);
        target.tv_dz1 = Utils.findRequiredViewAsType(source, R.id.tv_dz1, "field 'tv_dz1'", TextView.class);
        target.tv_dz2 = Utils.findRequiredViewAsType(source, R.id.tv_dz2, "field 'tv_dz2'", TextView.class);
        target.tv_dz3 = Utils.findRequiredViewAsType(source, R.id.tv_dz3, "field 'tv_dz3'", TextView.class);
        target.tv_dz4 = Utils.findRequiredViewAsType(source, R.id.tv_dz4, "field 'tv_dz4'", TextView.class);
        target.tv_cg1 = Utils.findRequiredViewAsType(source, R.id.tv_cg1, "field 'tv_cg1'", TextView.class);
        target.tv_cg2 = Utils.findRequiredViewAsType(source, R.id.tv_cg2, "field 'tv_cg2'", TextView.class);
        target.tv_cg3 = Utils.findRequiredViewAsType(source, R.id.tv_cg3, "field 'tv_cg3'", TextView.class);
        target.tv_cg4 = Utils.findRequiredViewAsType(source, R.id.tv_cg4, "field 'tv_cg4'", TextView.class);
        target.tv_fx1 = Utils.findRequiredViewAsType(source, R.id.tv_fx1, "field 'tv_fx1'", TextView.class);
        target.tv_fx2 = Utils.findRequiredViewAsType(source, R.id.tv_fx2, "field 'tv_fx2'", TextView.class);
        target.tv_fx3 = Utils.findRequiredViewAsType(source, R.id.tv_fx3, "field 'tv_fx3'", TextView.class);
        target.tv_fx4 = Utils.findRequiredViewAsType(source, R.id.tv_fx4, "field 'tv_fx4'", TextView.class);
        target.tv_xy1 = Utils.findRequiredViewAsType(source, R.id.tv_xy1, "field 'tv_xy1'", TextView.class);
        target.tv_xy2 = Utils.findRequiredViewAsType(source, R.id.tv_xy2, "field 'tv_xy2'", TextView.class);
        target.tv_xy3 = Utils.findRequiredViewAsType(source, R.id.tv_xy3, "field 'tv_xy3'", TextView.class);
        target.tv_xy4 = Utils.findRequiredViewAsType(source, R.id.tv_xy4, "field 'tv_xy4'", TextView.class);
        target.tv_kw1 = Utils.findRequiredViewAsType(source, R.id.tv_kw1, "field 'tv_kw1'", TextView.class);
        target.tv_kw2 = Utils.findRequiredViewAsType(source, R.id.tv_kw2, "field 'tv_kw2'", TextView.class);
        target.tv_kw3 = Utils.findRequiredViewAsType(source, R.id.tv_kw3, "field 'tv_kw3'", TextView.class);
        target.tv_kw4 = Utils.findRequiredViewAsType(source, R.id.tv_kw4, "field 'tv_kw4'", TextView.class);
        target.tv_ny1 = Utils.findRequiredViewAsType(source, R.id.tv_ny1, "field 'tv_ny1'", TextView.class);
        target.tv_ny2 = Utils.findRequiredViewAsType(source, R.id.tv_ny2, "field 'tv_ny2'", TextView.class);
        target.tv_ny3 = Utils.findRequiredViewAsType(source, R.id.tv_ny3, "field 'tv_ny3'", TextView.class);
        target.tv_ny4 = Utils.findRequiredViewAsType(source, R.id.tv_ny4, "field 'tv_ny4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaiPanActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference here releases the activity from this binding; the local copy is
        // what the clearing below works on.
        this.target = null;

        // Nulling every view field lets the views be reclaimed while the activity object lives on.
        // Any later use of these fields in the activity throws NullPointerException.
        target.topbar = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_yl = null;
        target.tv_nl = null;
        target.tv_zx1 = null;
        target.tv_zx2 = null;
        target.tv_zx3 = null;
        target.tv_zx4 = null;
        target.tv_tg1 = null;
        target.tv_tg2 = null;
        target.tv_tg3 = null;
        target.tv_tg4 = null;
        target.tv_dz1 = null;
        target.tv_dz2 = null;
        target.tv_dz3 = null;
        target.tv_dz4 = null;
        target.tv_cg1 = null;
        target.tv_cg2 = null;
        target.tv_cg3 = null;
        target.tv_cg4 = null;
        target.tv_fx1 = null;
        target.tv_fx2 = null;
        target.tv_fx3 = null;
        target.tv_fx4 = null;
        target.tv_xy1 = null;
        target.tv_xy2 = null;
        target.tv_xy3 = null;
        target.tv_xy4 = null;
        target.tv_kw1 = null;
        target.tv_kw2 = null;
        target.tv_kw3 = null;
        target.tv_kw4 = null;
        target.tv_ny1 = null;
        target.tv_ny2 = null;
        target.tv_ny3 = null;
        target.tv_ny4 = null;
    }
}
